/*
 * Runs one of twelve deferred actions chosen by kind, casting the argument to that kind's type.
 * Any kind above 10 or below 0 falls to the player-bridge branch. Some branches shape their
 * errors: kind 0 swallows two known failures, kind 7 shuts down under a lock and reports the
 * outcome, and kind 10 always rethrows a wrapped error. Kind 9 builds SQLite tables through the
 * companion helper.
 */
package app.compose

import androidx.activity.ComponentActivity
import androidx.media3.exoplayer.source.e0_2
import com.applovin.impl.adview.activity.b.e_2
import com.applovin.impl.mediation.g
import com.applovin.impl.sdk.a.b_2
import com.applovin.impl.sdk.c_2
import com.syrinia.gamelauncher.utils.widget.TypewriterView
import com.google.common.util.concurrent.AbstractScheduledService
import com.google.common.util.concurrent.Service
import com.google.common.util.concurrent.m0_2
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.local.h_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class GuardedRunnable
constructor(private val arg: Any, private val kind: Int) :
  Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val activity = arg as ComponentActivity

        // The back press is ignored only when it fails with one of two exact messages: an
        // IllegalStateException after onSaveInstanceState, or a NullPointerException about a
        // missing fragment host handler. Any other exception or message is rethrown.
        try {
          activity.onBackPressed()
        } catch (e: IllegalStateException) {
          if (e.message != "Can not perform this action after onSaveInstanceState") {
            throw e
          }
        } catch (e: NullPointerException) {
          if (e.message !=
            "Attempt to invoke virtual method 'android.os.Handler " +
                    "android.app.FragmentHostCallback.getHandler()' on a null object reference"
          ) {
            throw e
          }
        }
      }
      1 -> (arg as e0_2).e()
      2 -> (arg as e_2).tj()
      3 -> g.s(arg as g)
      4 -> b_2.c(arg as b_2)
      5 -> c_2.a(arg as c_2)
      6 -> (arg as TypewriterView).processNext()
      7 -> {
        val delegate = arg as AbstractScheduledService.e_2
        val lock = delegate.r
        // The state check and shutDown share the delegate's lock, so the state cannot change
        // between them. notifyStopped runs only after unlocking, and any throwable, including one
        // from shutDown, goes to m0_2.a and then notifyFailed.
        try {
          lock.lock()
          try {
            if (delegate.state() != Service.State.STOPPING) {
              // Returning here still unlocks in the finally block, and it skips notifyStopped.
              return
            }
            delegate.`this$0`.shutDown()
          } finally {
            lock.unlock()
          }
          delegate.notifyStopped()
        } catch (t: Throwable) {
          m0_2.a(t)
          delegate.notifyFailed(t)
        }
      }
      8 -> (arg as ListenerRegistration).remove()
      9 -> Companion.createIndexTables(arg as h_2)
      10 -> {
        val error = arg as Throwable
        // An out-of-memory error is replaced by a new OutOfMemoryError with a hint and the
        // original as its cause; any other throwable is wrapped in a RuntimeException. This branch
        // always throws.
        if (error is OutOfMemoryError) {
          val oomError = OutOfMemoryError("Firestore (24.11.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
          oomError.initCause(error)
          throw oomError
        } else {
          throw RuntimeException("Internal error in Cloud Firestore (24.11.1).", error)
        }
      }
      else -> {
        val bridge = arg as YouTubePlayerBridge

        val listeners = bridge.a.getListeners()
        // Every registered listener gets the same player instance.
        for (listener in listeners) {
          listener.onApiChange(bridge.a.getInstance())
        }
      }
    }
  }

  companion object {
    /**
     * Creates three index tables and a read-time index on remote_documents. remote_documents must
     * already exist with its read_time columns, and none of the new tables may exist, because
     * plain CREATE fails otherwise.
     */
    private fun createIndexTables(schema: h_2) {
      val db = schema.a
      db.execSQL(
        "CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, " +
                "index_proto BLOB, PRIMARY KEY (index_id))"
      )
      db.execSQL(
        "CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, " +
                "read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, " +
                "largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))"
      )
      db.execSQL(
        "CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, " +
                "directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, " +
                "array_value, directional_value, document_key))"
      )
      db.execSQL(
        "CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)"
      )
    }
  }
}
