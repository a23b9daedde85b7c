/*
 * Single-method callback that receives a non-null result of subtype R.
 */
package app.api.result;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@RecentlyNonNull R r);
}
