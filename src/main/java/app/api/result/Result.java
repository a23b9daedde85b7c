/*
 * Contract for every outcome type: getStatus must return a non-null Status.
 */
package app.api.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface Result {
    @RecentlyNonNull
    Status getStatus();
}
