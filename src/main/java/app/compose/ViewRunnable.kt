/*
 * Runs one of twelve deferred actions chosen by kind, casting the argument to that kind's type,
 * and any kind above 10 or below 0 closes the content info view. Kind 2 calls whatever function
 * the shared reference holds at run time, kind 9 runs a queue task that is still pending, and kind
 * 8 creates the bundle tables.
 */
package app.compose

import androidx.activity.ComponentDialog
import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.ui.PlayerControlView
import com.applovin.impl.adview.activity.b.e_2
import com.applovin.impl.sdk.a.f_2
import com.google.firebase.firestore.local.h_2
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import kotlin.jvm.internal.Ref
import net.pubnative.lite.sdk.views.PNAPIContentInfoView

class ViewRunnable
constructor(private val arg: Any, private val kind: Int) :
  Runnable {
  override fun run() {
    when (kind) {
      0 -> ComponentDialog.a(arg as ComponentDialog)
      1 -> (arg as Toolbar).invalidateMenu()
      // The reference is read when the task runs, not when it is built, so a later set or clear
      // takes effect; a null holder is skipped.
      2 -> ((arg as Ref.ObjectRef<*>).element as Function0<*>?)?.invoke()
      3 -> (arg as DashMediaSource).d(false)
      4 -> (arg as PlayerControlView).k()
      5 -> e_2.k(arg as e_2)
      6 -> f_2.a(arg as f_2)
      7 -> com.applovin.impl.sdk.e_2.a(arg as com.applovin.impl.sdk.e_2)
      8 -> Companion.createBundleTables(arg as h_2)
      9 -> {
        val task = arg as AsyncQueue.DelayedTask
        // This must run on the queue's own thread, since verifyIsCurrentThread fails otherwise.
        // task.a() and then the body run only while d is non-null.
        task.`this$0`.verifyIsCurrentThread()
        if (task.d != null) {
          task.a()
          task.c.run()
        }
      }
      10 -> {
        val notifier = arg as ForegroundNotifier
        val wasSet = notifier.b
        // Stays set only while the other flag is clear.
        notifier.b = (!wasSet || !notifier.c) && wasSet
      }
      else -> (arg as PNAPIContentInfoView).closeLayout()
    }
  }

  companion object {
    /**
     * Creates the bundles and named_queries tables, keyed by bundle_id and by name; plain CREATE
     * fails if either table already exists.
     */
    private fun createBundleTables(schema: h_2) {
      val db = schema.a
      db.execSQL(
        "CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, " +
                "create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, " +
                "total_bytes INTEGER)"
      )
      db.execSQL(
        "CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, " +
                "read_time_nanos INTEGER, bundled_query_proto BLOB)"
      )
    }
  }
}
