/*
 * Stores one R: setResult overwrites it, and getResult, visible only to subclasses and this
 * package, returns null before any set.
 */
package app.api.result;

import androidx.annotation.RecentlyNonNull;

public class ResultHolder<T extends Result> {

    private T result;

    protected T getResult() {
        return this.result;
    }

    public void setResult(@RecentlyNonNull T result) {
        this.result = result;
    }
}
