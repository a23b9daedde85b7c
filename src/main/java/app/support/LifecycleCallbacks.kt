/*
 * Gives empty defaults to every ActivityLifecycleCallbacks method except onActivityStopped and
 * onActivityDestroyed, so implementers still must override those two.
 */
package app.support

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
