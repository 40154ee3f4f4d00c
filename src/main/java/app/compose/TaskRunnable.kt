/*
 * Runs one of eleven deferred actions chosen by kind, casting the argument to that kind's type;
 * any kind above 9 or below 0 runs the URL validator branch.
 */
package app.compose

import androidx.activity.ComponentActivity
import com.airbnb.lottie.utils.Utils
import com.applovin.impl.mediation.debugger.ui.b.b_2
import com.applovin.impl.sdk.o_2
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.remote.r
import com.google.firebase.firestore.util.Assert
import com.inmobi.ads.controllers.d_2
import com.inmobi.media.r5_2
import java.io.File
import java.io.InputStream
import java.util.Locale
import net.pubnative.lite.sdk.utils.URLValidator

class TaskRunnable
constructor(private val arg: Any, private val kind: Int) :
  Runnable {
  override fun run() {
    when (kind) {
      0 -> ComponentActivity.b(arg as ComponentActivity)
      // The argument is a Kotlin function with no parameters, called directly.
      1 -> (arg as () -> Unit)()
      2 -> Utils.closeQuietly(arg as InputStream)
      3 -> (arg as b_2).notifyDataSetChanged()
      4 -> o_2.a(arg as o_2)
      5 -> {
        val filesToDelete = arg as Array<File>
        // Delete results are ignored, so a file that cannot be deleted stays without any signal.
        for (file in filesToDelete) {
          file.delete()
        }
      }
      6 -> (arg as LocalStore).b.start()
      7 -> {
        // Clears c first. hardAssert throws if the state is no longer UNKNOWN; otherwise the
        // 10-second message is logged and the state becomes OFFLINE.
        val tracker = arg as r
        tracker.c = null
        Assert.hardAssert(
          tracker.a == OnlineState.UNKNOWN,
          "Timer should be canceled if we transitioned to a different state."
        )
        tracker.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10))
        tracker.b(OnlineState.OFFLINE)
      }
      8 -> d_2.D(arg as d_2)
      9 -> r5_2.a(arg as r5_2)
      else -> URLValidator.c(arg as URLValidator.URLValidatorListener)
    }
  }
}
