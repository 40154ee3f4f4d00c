/*
 * Gives every ActivityLifecycleCallbacks method it declares an empty body. An anonymous object can
 * then override just the events it handles, as ActivityLifecycleObserverInitializer does with
 * creation, post-resume and pause.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleWrapper : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPostResumed(activity: Activity) {}
}
