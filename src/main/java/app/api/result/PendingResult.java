/*
 * await takes a time limit and returns an R, while setResultCallback registers a StatusCallback
 * whose onStatus gets only a Status, not an R.
 */
package app.api.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
    public interface StatusCallback {
        void onStatus(@RecentlyNonNull Status status);
    }

    public abstract R await(long time, @RecentlyNonNull TimeUnit timeUnit);

    public abstract void setResultCallback(@RecentlyNonNull StatusCallback callback);
}
