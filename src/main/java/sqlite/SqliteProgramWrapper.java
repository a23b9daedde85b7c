/*
 * Forwards argument binding and closing from the sqlitedb.SqliteProgram interface to an Android
 * SQLiteProgram. SqliteDatabaseWrapper passes one of these to each query's bindTo.
 */
package sqlite;

import android.database.sqlite.SQLiteProgram;

import sqlitedb.SqliteProgram;

class SqliteProgramWrapper implements SqliteProgram {
    private final SQLiteProgram program;

    SqliteProgramWrapper(SQLiteProgram sQLiteProgram) {
        this.program = sQLiteProgram;
    }

    @Override // sqlitedb.SqliteProgram
    public void bindBlob(int i, byte[] bArr) {
        this.program.bindBlob(i, bArr);
    }

    @Override // sqlitedb.SqliteProgram
    public void bindDouble(int i, double d) {
        this.program.bindDouble(i, d);
    }

    @Override // sqlitedb.SqliteProgram
    public void bindLong(int i, long j) {
        this.program.bindLong(i, j);
    }

    @Override // sqlitedb.SqliteProgram
    public void bindNull(int i) {
        this.program.bindNull(i);
    }

    @Override // sqlitedb.SqliteProgram
    public void bindString(int i, String str) {
        this.program.bindString(i, str);
    }

    @Override // sqlitedb.SqliteProgram
    public void close() {
        this.program.close();
    }
}
