/*
 * Runs one of four deferred two-argument actions chosen by kind, casting both arguments to the
 * types that kind needs. Kind 2 adds a runnable to the activity's stop-listener fragment and
 * creates that fragment first if none is usable.
 */
package app.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import com.applovin.exoplayer2.d.g
import com.google.firebase.firestore.core.ActivityScope
import com.inmobi.media.i8_2
import com.inmobi.media.j8_2
import com.inmobi.media.s8_2

class ArgRunnable
constructor(private val kind: Int, private val arg0: Any, private val arg1: Any) :
  Runnable {
  override fun run() {
    when (kind) {
      0 -> (arg0 as ComponentActivity).addObserverForBackInvoker(arg1 as OnBackPressedDispatcher)
      1 -> g.a_2.c(arg0 as g.a_2, arg1 as g)
      2 -> {
        val activity = arg0 as Activity
        val runnable = arg1 as Runnable
        var fragment = ActivityScope.a(
          activity.fragmentManager.findFragmentByTag("FirestoreOnStopObserverFragment"),
          ActivityScope.StopListenerFragment::class.java,
          "FirestoreOnStopObserverFragment"
        ) as ActivityScope.StopListenerFragment?
        // Attach a fresh stop listener fragment when none is usable.
        if (fragment == null || fragment.isRemoving) {
          fragment = ActivityScope.StopListenerFragment()
          activity.fragmentManager.beginTransaction()
            .add(fragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss()
          // Runs the add now, so the fragment is attached before the runnable is registered on it.
          activity.fragmentManager.executePendingTransactions()
        }
        val callbacks = fragment.a
        // Locks the callback holder so this add cannot interleave with other code that locks the
        // same object.
        synchronized(callbacks) {
          callbacks.a.add(runnable)
        }
      }
      else -> s8_2.a(arg0 as i8_2, arg1 as j8_2)
    }
  }
}
