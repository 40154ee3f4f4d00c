/*
 * Forwards one activity's create, start, resume, pause, stop and destroy callbacks to the matching
 * MoPub SDK calls. As a lifecycle observer it receives each event in order, and every handler
 * passes the held activity, not the owner, to MoPub.
 */
package com.syrinia.gamelauncher.ad

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mopub.common.MoPub
import java.lang.ref.WeakReference

class MoPubLifecycle(activity: Activity): DefaultLifecycleObserver {
    /**
     * Weak so the observer does not keep the activity alive; once it is collected, each handler
     * skips its MoPub call.
     */
    private val activityRef = WeakReference(activity)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        activityRef.get()?.run {
            MoPub.onCreate(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activityRef.get()?.run {
            MoPub.onDestroy(this)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        activityRef.get()?.run {
            MoPub.onPause(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        activityRef.get()?.run {
            MoPub.onResume(this)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        activityRef.get()?.run {
            MoPub.onStart(this)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        activityRef.get()?.run {
            MoPub.onStop(this)
        }
    }
}
