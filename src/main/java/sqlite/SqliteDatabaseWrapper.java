/*
 * Adapts Android's SQLiteDatabase to the sqlitedb.SqliteDatabase interface, mostly by forwarding
 * each call to the wrapped instance. Queries run through a cursor factory so the SqliteQuery binds
 * its own arguments onto the compiled Android query. Compiled statements come back as
 * SqliteStatementWrapper. The usual Android transaction order applies: begin,
 * setTransactionSuccessful, then endTransaction.
 */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;

import sqlitedb.SqliteDatabase;
import sqlitedb.SqliteQuery;
import sqlitedb.SqliteSimpleQuery;
import sqlitedb.SqliteStatement;
import sqlitedb.SqliteUtils;

class SqliteDatabaseWrapper implements SqliteDatabase {
    /**
     * An empty selection-args array is passed to every query, because arguments are bound by
     * SqliteQuery.bindTo inside the cursor factory instead.
     */
    private static final String[] noArgs = new String[0];
    private final SQLiteDatabase database;

    SqliteDatabaseWrapper(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    @Override // sqlitedb.SqliteDatabase
    public void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override // sqlitedb.SqliteDatabase
    public void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    @Override // sqlitedb.SqliteDatabase
    public SqliteStatement compileStatement(String str) {
        return new SqliteStatementWrapper(this.database.compileStatement(str));
    }

    @Override // sqlitedb.SqliteDatabase
    public void execSql(String str) {
        this.database.execSQL(str);
    }

    @Override // sqlitedb.SqliteDatabase
    public List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }

    @Override // sqlitedb.SqliteDatabase
    public String getPath() {
        return this.database.getPath();
    }

    @Override // sqlitedb.SqliteDatabase
    public long insertWithOnConflict(String str, int i, ContentValues contentValues) {
        // The interface takes the conflict algorithm second, while Android takes it last. The
        // null-column hack is always null, so inserting empty ContentValues is left to Android's
        // rules.
        return this.database.insertWithOnConflict(str, null, contentValues, i);
    }

    @Override // sqlitedb.SqliteDatabase
    public boolean inTransaction() {
        return this.database.inTransaction();
    }

    /**
     * Uses an identity comparison, so this is true only for the exact SQLiteDatabase instance
     * given to the constructor.
     */
    boolean isWrappedBy(SQLiteDatabase sQLiteDatabase) {
        return this.database == sQLiteDatabase;
    }

    @Override // sqlitedb.SqliteDatabase
    public void close() {
        this.database.close();
    }

    @Override // sqlitedb.SqliteDatabase
    public void setTransactionSuccessful() {
        // This only marks the transaction; changes are committed when endTransaction runs, and are
        // rolled back if endTransaction runs without this call.
        this.database.setTransactionSuccessful();
    }

    @Override // sqlitedb.SqliteDatabase
    public boolean isOpen() {
        return this.database.isOpen();
    }

    @Override // sqlitedb.SqliteDatabase
    public boolean isDatabaseReady() {
        return SqliteUtils.isDatabaseReady(this.database);
    }

    @Override // sqlitedb.SqliteDatabase
    public Cursor query(final SqliteQuery sqliteQuery) {
        // Android calls the factory with the compiled SQLiteQuery. Binding must happen there,
        // before the SQLiteCursor is built, since the query has no arguments at compile time.
        return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() { // from class: sqlite.SqliteDatabaseWrapper.1
            @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
            public Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
                sqliteQuery.bindTo(new SqliteProgramWrapper(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            }
        }, sqliteQuery.getSql(), noArgs, null);
    }

    @Override // sqlitedb.SqliteDatabase
    public Cursor queryWithSignal(final SqliteQuery sqliteQuery, CancellationSignal cancellationSignal) {
        // Same binding path as query, but routed through SqliteUtils with the cancellation signal.
        // Note that the cursor factory comes last in this argument order.
        return SqliteUtils.rawQueryWithFactory(this.database, sqliteQuery.getSql(), noArgs, null, cancellationSignal, new SQLiteDatabase.CursorFactory() { // from class: sqlite.SqliteDatabaseWrapper.2
            @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
            public Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
                sqliteQuery.bindTo(new SqliteProgramWrapper(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            }
        });
    }

    @Override // sqlitedb.SqliteDatabase
    public Cursor rawQuery(String str) {
        // Wraps the plain SQL in a SqliteSimpleQuery and reuses query, so it binds no arguments.
        return query(new SqliteSimpleQuery(str));
    }

    @Override // sqlitedb.SqliteDatabase
    public void execSqlWithArgs(String str, Object[] objArr) {
        this.database.execSQL(str, objArr);
    }

    @Override // sqlitedb.SqliteDatabase
    public void endTransaction() {
        // Ends the transaction begun by either begin method. Whether it commits depends on an
        // earlier setTransactionSuccessful call.
        this.database.endTransaction();
    }
}
