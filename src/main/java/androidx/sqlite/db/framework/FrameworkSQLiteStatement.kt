/*
 * Adds execution to the program wrapper: the same SQLiteStatement goes to the parent constructor
 * for binding and is kept as statement for running, so values bound through the parent apply to
 * these executions.
 */
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A wrapper around [SQLiteStatement].
 */
class FrameworkSQLiteStatement(
    @JvmField val statement: SQLiteStatement
) : FrameworkSQLiteProgram(statement), SupportSQLiteStatement {

    override fun executeUpdateDelete(): Int =
        statement.executeUpdateDelete()

    /**
     * Gives the row ID of the inserted row, or -1 if the insert failed.
     */
    override fun executeInsert(): Long =
        statement.executeInsert()

    override fun execute() =
        statement.execute()

    override fun simpleQueryForLong(): Long =
        statement.simpleQueryForLong()

    override fun simpleQueryForString(): String? =
        statement.simpleQueryForString()
}
