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

import p3.f_2;
import p3.g_2;
import p3.h_2;
import p3.l_2;
import p3.n_2;

import r3.b_2;
import r3.c_2;

import s3.k_2;

import vl.d_2;

/**
 * Room-style DAO for `payment_account`. Both read paths map rows by column name, so they must stay
 * in step with each other and with the column list in the INSERT string.
 */
public final class PaymentAccountDaoImpl implements PaymentAccountDao {

    private final RoomDatabase database;
    private final h_2<PaymentAccount> insertionAdapter;

    private final BooleanIntConverter boolConverter = new BooleanIntConverter();
    private final DateConverter dateConverter = new DateConverter();
    private final n_2 deleteAdapter;

    public PaymentAccountDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new h_2<PaymentAccount>(database) {
            // Bound positions follow the column list in the SQL string of d, from position 1 for
            // `id` to position 11 for `account_balance`. Reordering either side shifts every later
            // value into the wrong column.
            @Override
            public void g(k_2 statement, PaymentAccount entity) {
                // Each nullable field takes its own branch when null, so a null value is never
                // passed to the value-carrying calls.
                if (entity.getId() == null) {
                    statement.I0(1);
                } else {
                    statement.A(1, entity.getId());
                }
                if (entity.getNameValue() == null) {
                    statement.I0(2);
                } else {
                    statement.A(2, entity.getNameValue());
                }
                if (entity.getDisplayAccountNumber() == null) {
                    statement.I0(3);
                } else {
                    statement.A(3, entity.getDisplayAccountNumber());
                }
                if (entity.getTransferMethod() == null) {
                    statement.I0(4);
                } else {
                    statement.A(4, entity.getTransferMethod());
                }
                if (entity.getStatus() == null) {
                    statement.I0(5);
                } else {
                    statement.e0(5, entity.getStatus());
                }
                // The converter's result is checked, not the entity field, so a null from
                // booleanToInt takes the null branch just as a null field would.
                Integer param = boolConverter.booleanToInt(entity.getAllowDeposit());
                if (param == null) {
                    statement.I0(6);
                } else {
                    statement.e0(6, param.intValue());
                }
                Integer param2 = boolConverter.booleanToInt(entity.getAllowWithdrawal());
                if (param2 == null) {
                    statement.I0(7);
                } else {
                    statement.e0(7, param2.intValue());
                }
                // The fee has no null branch here, and it is read back with getDouble without an
                // isNull check, so this column is treated as always holding a value.
                statement.P(8, entity.getGatewayWithdrawalFee());
                // deletedAt goes through the date converter. A null result takes the null branch,
                // and the readers turn the stored long back with fromTimestamp.
                Long timestamp = dateConverter.dateToTimestamp(entity.getDeletedAt());
                if (timestamp == null) {
                    statement.I0(9);
                } else {
                    statement.e0(9, timestamp);
                }
                Integer param3 = boolConverter.booleanToInt(entity.getRequireReauth());
                if (param3 == null) {
                    statement.I0(10);
                } else {
                    statement.e0(10, param3.intValue());
                }
                if (entity.getAccountBalance() == null) {
                    statement.I0(11);
                } else {
                    statement.P(11, entity.getAccountBalance());
                }
            }

            @Override
            public String d() {
                // INSERT OR REPLACE makes a row that conflicts with an existing one replace it
                // instead of failing, so insert also overwrites.
                return "INSERT OR REPLACE INTO `payment_account` (`id`,`is_active`,`display_account_number`,`transfer_method`,`status`,`allow_deposit`,`allow_withdrawal`,`gateway_withdrawal_fee`,`deleted_at`,`require_reauth`,`account_balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        new g_2<PaymentAccount>(database) {
            @Override
            public void g(k_2 statement, PaymentAccount entity) {
                if (entity.getId() == null) {
                    statement.I0(1);
                } else {
                    statement.A(1, entity.getId());
                }
                if (entity.getNameValue() == null) {
                    statement.I0(2);
                } else {
                    statement.A(2, entity.getNameValue());
                }
                if (entity.getDisplayAccountNumber() == null) {
                    statement.I0(3);
                } else {
                    statement.A(3, entity.getDisplayAccountNumber());
                }
                if (entity.getTransferMethod() == null) {
                    statement.I0(4);
                } else {
                    statement.A(4, entity.getTransferMethod());
                }
                if (entity.getStatus() == null) {
                    statement.I0(5);
                } else {
                    statement.e0(5, entity.getStatus());
                }
                Integer param = boolConverter.booleanToInt(entity.getAllowDeposit());
                if (param == null) {
                    statement.I0(6);
                } else {
                    statement.e0(6, param.intValue());
                }
                Integer param2 = boolConverter.booleanToInt(entity.getAllowWithdrawal());
                if (param2 == null) {
                    statement.I0(7);
                } else {
                    statement.e0(7, param2.intValue());
                }
                statement.P(8, entity.getGatewayWithdrawalFee());
                Long timestamp = dateConverter.dateToTimestamp(entity.getDeletedAt());
                if (timestamp == null) {
                    statement.I0(9);
                } else {
                    statement.e0(9, timestamp);
                }
                Integer param3 = boolConverter.booleanToInt(entity.getRequireReauth());
                if (param3 == null) {
                    statement.I0(10);
                } else {
                    statement.e0(10, param3.intValue());
                }
                if (entity.getAccountBalance() == null) {
                    statement.I0(11);
                } else {
                    statement.P(11, entity.getAccountBalance());
                }
                if (entity.getId() == null) {
                    statement.I0(12);
                } else {
                    statement.A(12, entity.getId());
                }
            }

            @Override
            public String d() {
                return "UPDATE OR REPLACE `payment_account` SET `id` = ?,`is_active` = ?,`display_account_number` = ?,`transfer_method` = ?,`status` = ?,`allow_deposit` = ?,`allow_withdrawal` = ?,`gateway_withdrawal_fee` = ?,`deleted_at` = ?,`require_reauth` = ?,`account_balance` = ? WHERE `id` = ?";
            }
        };

        // Removes every row in the table. The statement has no placeholders, so nothing is bound
        // before it runs.
        deleteAdapter = new n_2(database) {
            @Override
            public String d() {
                return "DELETE FROM payment_account";
            }
        };
    }

    @Override
    public Object fetchAccounts(d_2<? super List<PaymentAccount>> continuation) {
        // The argument count is 0 because the SELECT has no placeholders.
        l_2 query = l_2.c("SELECT * FROM payment_account", 0);
        CancellationSignal signal = c_2.a();
        return f_2.a(
                database,
                false,
                signal,
                new Callable<List<PaymentAccount>>() {
                    @Override
                    public List<PaymentAccount> call() {
                        // The cursor is opened inside call, so it exists only while the Callable
                        // runs.
                        Cursor cursor = c_2.c(database, query, false, null);
                        try {
                            // Indexes are resolved by name once, before the row loop, so the
                            // column order of SELECT * does not matter.
                            int index = b_2.e(cursor, "id");
                            int index2 = b_2.e(cursor, "is_active");
                            int index3 = b_2.e(cursor, "display_account_number");
                            int index4 = b_2.e(cursor, "transfer_method");
                            int index5 = b_2.e(cursor, "status");
                            int index6 = b_2.e(cursor, "allow_deposit");
                            int index7 = b_2.e(cursor, "allow_withdrawal");
                            int index8 = b_2.e(cursor, "gateway_withdrawal_fee");
                            int index9 = b_2.e(cursor, "deleted_at");
                            int index10 = b_2.e(cursor, "require_reauth");
                            int index11 = b_2.e(cursor, "account_balance");
                            // The list is sized from getCount. An empty table yields an empty
                            // list, never null.
                            ArrayList<PaymentAccount> list = new ArrayList<>(cursor.getCount());
                            // moveToNext starts before the first row, so the first call lands on
                            // row one, and false ends the loop.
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
                                // This field is primitive and has no isNull check, matching the
                                // write side.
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
                                // Arguments are positional and must follow the PaymentAccount
                                // constructor order. The local names have no effect on the
                                // mapping.
                                list.add(new PaymentAccount(id, idValue, filePath, transferMethod, statusInt, allowDeposit, allowWithdrawal, withdrawalFee, deletedAt, requireReauth, accountBalance));
                            }
                            return list;
                        } finally {
                            // The cursor is closed before query.f(). Both run whether the loop
                            // finished or threw.
                            cursor.close();
                            query.f();
                        }
                    }
                },
                continuation
        );
    }

    @Override
    public void deleteAll() {
        // The statement is taken from deleteAdapter before database.e(). E() is reached only if
        // J() returns normally. i() and then deleteAdapter.f run in finally, on failure too.
        database.d();
        k_2 statement = deleteAdapter.a();
        database.e();
        try {
            statement.J();
            database.E();
        } finally {
            database.i();
            deleteAdapter.f(statement);
        }
    }

    @Override
    public void insert(PaymentAccount account) {
        // E() is reached only after h(account) returns without throwing. i() runs in every case.
        database.d();
        database.e();
        try {
            insertionAdapter.h(account);
            database.E();
        } finally {
            database.i();
        }
    }

    @Override
    public List<PaymentAccount> getAccounts() {
        // Synchronous counterpart of fetchAccounts. The read here has no e()/E() pair around it.
        l_2 query = l_2.c("SELECT * FROM payment_account", 0);
        database.d();
        // The cursor and query are closed in the finally below even if mapping a row throws.
        Cursor cursor = c_2.c(database, query, false, null);
        try {
            int index = b_2.e(cursor, "id");
            int index2 = b_2.e(cursor, "is_active");
            int index3 = b_2.e(cursor, "display_account_number");
            int index4 = b_2.e(cursor, "transfer_method");
            int index5 = b_2.e(cursor, "status");
            int index6 = b_2.e(cursor, "allow_deposit");
            int index7 = b_2.e(cursor, "allow_withdrawal");
            int index8 = b_2.e(cursor, "gateway_withdrawal_fee");
            int index9 = b_2.e(cursor, "deleted_at");
            int index10 = b_2.e(cursor, "require_reauth");
            int index11 = b_2.e(cursor, "account_balance");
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
            cursor.close();
            query.f();
        }
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to it.
     */
    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }
}
