/*
 * Extends the program wrapper so a compiled statement can both bind arguments and execute inserts
 * or updates on the Android statement.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import sqlitedb.SqliteStatement;

class SqliteStatementWrapper extends SqliteProgramWrapper implements SqliteStatement {
    private final SQLiteStatement statement;

    SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        // The same object is kept twice: as a program in the superclass for binding, and typed as
        // SQLiteStatement here for the execute methods.
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override // sqlitedb.SqliteStatement
    public long executeInsert() {
        // Returns the new row ID, or -1 when Android reports that the insert failed.
        return this.statement.executeInsert();
    }

    @Override // sqlitedb.SqliteStatement
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
