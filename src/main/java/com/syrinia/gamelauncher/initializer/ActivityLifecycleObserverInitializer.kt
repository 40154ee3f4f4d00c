/*
 * At init, registers app-wide activity callbacks so that each activity's creation and post-resume
 * reach ActivityLifecycleObserver as Create and Resume states. Each state holds a weak reference,
 * so the observer does not keep the activity alive. Activities that are not a ComponentActivity
 * arrive as a reference to null. Pause is only logged.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.syrinia.core.ActivityLifecycleObserver
import com.syrinia.core.initializer.AppInitializer
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Forwards activity creation and post-resume events to [ActivityLifecycleObserver].
 */
class ActivityLifecycleObserverInitializer @Inject constructor(
    private val activityLifecycle: ActivityLifecycleObserver
) : AppInitializer, DefaultLifecycleObserver {

    override fun init(application: Application) {
        // Activities created before this registration are not replayed, so init must run before
        // the first activity is created.
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleWrapper {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Timber.d("onActivityCreated")
                activityLifecycle.post(
                    ActivityLifecycleObserver.ActivityState.Create(
                        WeakReference(activity as? ComponentActivity)
                    )
                )
            }

            // Android calls this only on API 29 and above, after the activity's own onResume has
            // finished.
            override fun onActivityPostResumed(activity: Activity) {
                Timber.d("onActivityPostResumed")
                activityLifecycle.post(
                    ActivityLifecycleObserver.ActivityState.Resume(
                        WeakReference(activity as? ComponentActivity)
                    )
                )
            }

            override fun onActivityPaused(activity: Activity) {
                Timber.d("onActivityPaused")
            }
        })
    }
}
