/*
 * Adapts a framework SQLiteProgram to SupportSQLiteProgram by forwarding each bind, clear and
 * close call to the wrapped program with the same index and value, so binding behaviour is exactly
 * that of SQLiteProgram.
 */
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * A wrapper around [SQLiteProgram].
 */
open class FrameworkSQLiteProgram(
    @JvmField val program: SQLiteProgram
) : SupportSQLiteProgram {
    /**
     * Indexes are passed as given; SQLite numbers bind parameters from 1.
     */
    override fun bindBlob(index: Int, value: ByteArray) =
        program.bindBlob(index, value)

    override fun bindString(index: Int, value: String) =
        program.bindString(index, value)

    override fun bindNull(index: Int) =
        program.bindNull(index)

    override fun close() =
        program.close()

    override fun bindDouble(index: Int, value: Double) =
        program.bindDouble(index, value)

    override fun bindLong(index: Int, value: Long) =
        program.bindLong(index, value)

    override fun clearBindings() =
        program.clearBindings()
}
