/*
 * Builds a FrameworkSQLiteOpenHelper from a SupportSQLiteOpenHelper.Configuration, passing its
 * context, name, callback, no-backup-directory flag and data-loss-on-recovery flag through
 * unchanged.
 */
package androidx.sqlite.db.framework

import androidx.sqlite.db.SupportSQLiteOpenHelper

class FrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }
}
