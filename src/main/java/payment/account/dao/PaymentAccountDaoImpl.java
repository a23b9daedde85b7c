/*
 * Stores and loads PaymentAccount rows in the payment_account table through Room. The constructor
 * prepares an eleven-column INSERT OR REPLACE adapter and a reusable delete-all statement. insert
 * and deleteAll wrap these in explicit transactions on the caller's thread. fetchAccounts and
 * getAccounts run the same SELECT * and the same row mapping: the first suspends with a
 * cancellation signal and opens no transaction, the second blocks. Two converter instances, shared
 * by every bind and read, turn Boolean values into nullable integers and Date values into Long
 * timestamps, and back again.
 */
package payment.account.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import account.PaymentAccount;

import app.converters.BooleanIntConverter;
import app.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class PaymentAccountDaoImpl implements PaymentAccountDao {

    /**
     * Room database that every statement and query in this class runs against, and on which insert
     * and deleteAll open their transactions.
     */
    private final RoomDatabase database;
    /**
     * Used only by insert; writes all eleven columns, and a row colliding on a unique key is
     * replaced rather than rejected.
     */
    private final EntityInsertionAdapter<PaymentAccount> insertionAdapter;

    /**
     * Turns nullable Boolean fields into nullable Integer column values and back; a null result on
     * the write side means the column is bound as SQL NULL.
     */
    private final BooleanIntConverter boolConverter = new BooleanIntConverter();
    /**
     * Turns the deletedAt Date into a Long for the deleted_at column when writing, and a Long back
     * into a Date when reading.
     */
    private final DateConverter dateConverter = new DateConverter();
    /**
     * Compiled delete-all statement reused across deleteAll calls; each use acquires it and
     * releases it in finally.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public PaymentAccountDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<PaymentAccount>(database) {
            // Bound positions follow the column list in the SQL string of createQuery, from position 1 for
            // `id` to position 11 for `account_balance`. Reordering either side shifts every later
            // value into the wrong column.
            @Override
            public void bind(SupportSQLiteStatement statement, PaymentAccount entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getNameValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getNameValue());
                }
                if (entity.getDisplayAccountNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayAccountNumber());
                }
                if (entity.getTransferMethod() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTransferMethod());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    // status is an Integer checked for null first; a non-null value is unboxed and
                    // widened for bindLong, so a status of 3 is stored as the integer 3.
                    statement.bindLong(5, entity.getStatus());
                }
                // The converter decides the integer form of allowDeposit; only a null result is
                // stored as NULL, and any other value is bound exactly as returned.
                Integer param = boolConverter.booleanToInt(entity.getAllowDeposit());
                if (param == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, param.intValue());
                }
                // allowWithdrawal follows the same converter-then-null-check path as allowDeposit,
                // landing at position 7.
                Integer param2 = boolConverter.booleanToInt(entity.getAllowWithdrawal());
                if (param2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, param2.intValue());
                }
                // Bound without a null branch, unlike account_balance at position 11, which has
                // one.
                statement.bindDouble(8, entity.getGatewayWithdrawalFee());
                // deletedAt becomes a Long through the converter; a null timestamp is stored as
                // NULL, otherwise the number is bound unchanged.
                Long timestamp = dateConverter.dateToTimestamp(entity.getDeletedAt());
                if (timestamp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, timestamp);
                }
                // requireReauth uses the same Boolean-to-Integer path as the two allow flags,
                // landing at position 10.
                Integer param3 = boolConverter.booleanToInt(entity.getRequireReauth());
                if (param3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, param3.intValue());
                }
                if (entity.getAccountBalance() == null) {
                    statement.bindNull(11);
                } else {
                    // account_balance has its own null branch, so a missing balance stays NULL
                    // rather than becoming 0.0.
                    statement.bindDouble(11, entity.getAccountBalance());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `payment_account` (`id`,`is_active`,`display_account_number`,`transfer_method`,`status`,`allow_deposit`,`allow_withdrawal`,`gateway_withdrawal_fee`,`deleted_at`,`require_reauth`,`account_balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        new EntityDeletionOrUpdateAdapter<PaymentAccount>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PaymentAccount entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getNameValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getNameValue());
                }
                if (entity.getDisplayAccountNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayAccountNumber());
                }
                if (entity.getTransferMethod() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTransferMethod());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getStatus());
                }
                Integer param = boolConverter.booleanToInt(entity.getAllowDeposit());
                if (param == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, param.intValue());
                }
                Integer param2 = boolConverter.booleanToInt(entity.getAllowWithdrawal());
                if (param2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, param2.intValue());
                }
                statement.bindDouble(8, entity.getGatewayWithdrawalFee());
                Long timestamp = dateConverter.dateToTimestamp(entity.getDeletedAt());
                if (timestamp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, timestamp);
                }
                Integer param3 = boolConverter.booleanToInt(entity.getRequireReauth());
                if (param3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, param3.intValue());
                }
                if (entity.getAccountBalance() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, entity.getAccountBalance());
                }
                if (entity.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `payment_account` SET `id` = ?,`is_active` = ?,`display_account_number` = ?,`transfer_method` = ?,`status` = ?,`allow_deposit` = ?,`allow_withdrawal` = ?,`gateway_withdrawal_fee` = ?,`deleted_at` = ?,`require_reauth` = ?,`account_balance` = ? WHERE `id` = ?";
            }
        };

        // No placeholders, so nothing is bound; each execution removes every row of
        // payment_account.
        deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM payment_account";
            }
        };
    }

    @Override
    public Object fetchAccounts(Continuation<? super List<PaymentAccount>> continuation) {
        // Pooled query with zero bind arguments, acquired before the callable is queued and
        // released in the callable's finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM payment_account", 0);
        // The signal reaches both CoroutinesRoom and DBUtil.query, so cancelling the coroutine can
        // stop the query while it runs.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The false flag requests no transaction, and the callable never calls beginTransaction,
        // so the rows are mapped from a single SELECT outside any explicit transaction.
        return CoroutinesRoom.execute(
                database,
                false,
                signal,
                new Callable<List<PaymentAccount>>() {
                    @Override
                    public List<PaymentAccount> call() {
                        // false tells DBUtil.query not to copy the cursor; rows are read directly,
                        // so the cursor must stay open until the loop ends.
                        Cursor cursor = DBUtil.query(database, query, false, signal);
                        try {
                            // Indices are resolved by column name, so the table's column order
                            // does not matter; a missing column throws before any row is built.
                            int index = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                            int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "display_account_number");
                            int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "transfer_method");
                            int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                            int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "allow_deposit");
                            int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "allow_withdrawal");
                            int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "gateway_withdrawal_fee");
                            int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                            int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "require_reauth");
                            int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "account_balance");
                            // Sized to the row count; zero rows skips the loop and returns an
                            // empty list.
                            ArrayList<PaymentAccount> list = new ArrayList<>(cursor.getCount());
                            for (; cursor.moveToNext(); ) {
                                String id = null;
                                if (!cursor.isNull(index)) {
                                    id = cursor.getString(index);
                                }
                                String idValue = null;
                                if (!cursor.isNull(index2)) {
                                    idValue = cursor.getString(index2);
                                }
                                String filePath = null;
                                if (!cursor.isNull(index3)) {
                                    filePath = cursor.getString(index3);
                                }
                                String transferMethod = null;
                                if (!cursor.isNull(index4)) {
                                    transferMethod = cursor.getString(index4);
                                }
                                // A NULL status stays a null Integer instead of the 0 that getInt
                                // alone would return.
                                Integer statusInt = null;
                                if (!cursor.isNull(index5)) {
                                    statusInt = cursor.getInt(index5);
                                }
                                Integer depositInt = null;
                                if (!cursor.isNull(index6)) {
                                    // NULL becomes a null Integer before conversion, so
                                    // intToBoolean receives null rather than 0 for an unset flag.
                                    depositInt = cursor.getInt(index6);
                                }
                                Boolean allowDeposit = boolConverter.intToBoolean(depositInt);
                                Integer withdrawalInt = null;
                                if (!cursor.isNull(index7)) {
                                    withdrawalInt = cursor.getInt(index7);
                                }
                                Boolean allowWithdrawal = boolConverter.intToBoolean(withdrawalInt);
                                // Read with no null check, matching the write side, which binds
                                // this column without a null branch.
                                double withdrawalFee = cursor.getDouble(index8);
                                Long deletedAtMillis = null;
                                if (!cursor.isNull(index9)) {
                                    // A NULL deleted_at leaves deletedAtMillis null, and that null
                                    // is passed straight to fromTimestamp; a stored number is
                                    // passed as a Long.
                                    deletedAtMillis = cursor.getLong(index9);
                                }
                                Date deletedAt = dateConverter.fromTimestamp(deletedAtMillis);
                                Integer reauthInt = null;
                                if (!cursor.isNull(index10)) {
                                    reauthInt = cursor.getInt(index10);
                                }
                                // requireReauth is decoded through the same null-preserving path
                                // as the two allow flags.
                                Boolean requireReauth = boolConverter.intToBoolean(reauthInt);
                                Double accountBalance = null;
                                if (!cursor.isNull(index11)) {
                                    // Kept nullable: NULL stays null rather than 0.0, mirroring
                                    // the null branch used when writing.
                                    accountBalance = cursor.getDouble(index11);
                                }
                                // Arguments follow the order of the column reads above; swapping
                                // two arguments of the same type would still compile but put
                                // values into the wrong fields.
                                list.add(new PaymentAccount(id, idValue, filePath, transferMethod, statusInt, allowDeposit, allowWithdrawal, withdrawalFee, deletedAt, requireReauth, accountBalance));
                            }
                            return list;
                        } finally {
                            // The cursor is closed before query.release(). Both run whether the loop
                            // finished or threw.
                            cursor.close();
                            query.release();
                        }
                    }
                },
                continuation
        );
    }

    @Override
    public void deleteAll() {
        // The statement is taken from deleteAdapter before database.beginTransaction().
        // setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally.
        // endTransaction() and then deleteAdapter.release run in finally, on failure too.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            // The count of removed rows is discarded, so an empty table is not an error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    @Override
    public void insert(PaymentAccount account) {
        // setTransactionSuccessful() is reached only after insert(account) returns without throwing.
        // endTransaction() runs in every case.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Goes through the INSERT OR REPLACE statement, so inserting an account whose key
            // already exists replaces the stored row.
            insertionAdapter.insert(account);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<PaymentAccount> getAccounts() {
        // Synchronous counterpart of fetchAccounts. The read here has no beginTransaction()/setTransactionSuccessful() pair around it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM payment_account", 0);
        database.assertNotSuspendingTransaction();
        // A null cancellation signal means this blocking read cannot be cancelled once the query
        // starts.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int index = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "display_account_number");
            int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "transfer_method");
            int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "allow_deposit");
            int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "allow_withdrawal");
            int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "gateway_withdrawal_fee");
            int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "require_reauth");
            int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "account_balance");
            // Sized to the row count; an empty table returns an empty list, never null.
            ArrayList<PaymentAccount> list = new ArrayList<>(cursor.getCount());
            for (; cursor.moveToNext(); ) {
                String id = null;
                if (!cursor.isNull(index)) {
                    id = cursor.getString(index);
                }
                String idValue = null;
                if (!cursor.isNull(index2)) {
                    idValue = cursor.getString(index2);
                }
                String filePath = null;
                if (!cursor.isNull(index3)) {
                    filePath = cursor.getString(index3);
                }
                String transferMethod = null;
                if (!cursor.isNull(index4)) {
                    transferMethod = cursor.getString(index4);
                }
                // Nullable columns here are decoded exactly as in fetchAccounts, so both readers
                // build identical PaymentAccount objects from the same row.
                Integer statusInt = null;
                if (!cursor.isNull(index5)) {
                    statusInt = cursor.getInt(index5);
                }
                Integer depositInt = null;
                if (!cursor.isNull(index6)) {
                    depositInt = cursor.getInt(index6);
                }
                Boolean allowDeposit = boolConverter.intToBoolean(depositInt);
                Integer withdrawalInt = null;
                if (!cursor.isNull(index7)) {
                    withdrawalInt = cursor.getInt(index7);
                }
                Boolean allowWithdrawal = boolConverter.intToBoolean(withdrawalInt);
                // Read without a null check, like fetchAccounts, matching the unconditional
                // bindDouble on write.
                double withdrawalFee = cursor.getDouble(index8);
                Long deletedAtMillis = null;
                if (!cursor.isNull(index9)) {
                    deletedAtMillis = cursor.getLong(index9);
                }
                Date deletedAt = dateConverter.fromTimestamp(deletedAtMillis);
                Integer reauthInt = null;
                if (!cursor.isNull(index10)) {
                    reauthInt = cursor.getInt(index10);
                }
                Boolean requireReauth = boolConverter.intToBoolean(reauthInt);
                Double accountBalance = null;
                if (!cursor.isNull(index11)) {
                    accountBalance = cursor.getDouble(index11);
                }
                list.add(new PaymentAccount(id, idValue, filePath, transferMethod, statusInt, allowDeposit, allowWithdrawal, withdrawalFee, deletedAt, requireReauth, accountBalance));
            }
            return list;
        } finally {
            // Closed before the pooled query is released, on success and on a mapping error alike.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the same immutable empty list as getEntityClasses.
     */
    public static List<Class<?>> getRequiredConverters() {
        return getEntityClasses();
    }

    /**
     * Immutable empty list; callers cannot add to it.
     */
    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }
}
