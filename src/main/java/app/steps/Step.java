/*
 * Abstract unit of work run against a SqliteDatabase, with an index and count fixed at
 * construction.
 */
package app.steps;

import app.database.SqliteDatabase;

public abstract class Step {

    public final int index;
    public final int count;

    public Step(int index, int count) {
        this.index = index;
        this.count = count;
    }

    public abstract void execute(SqliteDatabase db);
}
