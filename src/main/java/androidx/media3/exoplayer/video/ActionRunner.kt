/*
 * Runs one of several deferred calls chosen by an integer kind. The constructor captures three
 * untyped arguments, and run casts them to the types that kind expects, so a mismatch shows up
 * only as a ClassCastException inside run. Kind 0 reports a frame processing failure to a video
 * sink listener, and kind 4 records a one-time install ping in shared preferences. Any unmatched
 * kind, including negatives, writes Firestore mutations.
 */
package androidx.media3.exoplayer.video

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.Assertions
import com.applovin.exoplayer2.v_2
import com.applovin.impl.mediation.b.a_2
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.core.FirestoreClient

/** Runs the action selected by [kind] with the captured arguments. */
class ActionRunner(val kind: Int, val first: Any?, val second: Any?, val third: Any?) :
  Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val videoSink = first as CompositingVideoSinkProvider.e_2
        val listener = second as VideoSink.Listener
        val exception = third as VideoFrameProcessingException
        // The exception is wrapped together with videoSink.f, and checkStateNotNull throws
        // IllegalStateException instead of reporting when that value is null.
        listener.onError(
          videoSink,
          VideoSink.VideoSinkException(exception, Assertions.checkStateNotNull(videoSink.f)),
        )
      }
      1 ->
        com.applovin.exoplayer2.b.g.a_2.h(
          first as com.applovin.exoplayer2.b.g.a_2?,
          second as v_2?,
          third as com.applovin.exoplayer2.c.h_2?,
        )
      2 ->
        com.applovin.impl.mediation.g.e(
          first as com.applovin.impl.mediation.g?,
          second as Runnable?,
          third as a_2?,
        )
      3 ->
        com.applovin.impl.sdk.utils.l_2.f(
          first as com.applovin.impl.sdk.n_2?,
          second as Bitmap?,
          third as ImageView?,
        )
      4 -> {
        val context = first as Context
        val preferencesName = second as String?
        val applicationId = third as String
        // Mode 0 is Context.MODE_PRIVATE, so the stored ping is visible only to this app.
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, 0)
        // The key is built per application id, so for example id 123 gives 123pingForOnDevice and
        // each id is tracked separately.
        val pingKey = applicationId + "pingForOnDevice"
        // Send the install event only once per application id.
        if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
          RemoteServiceWrapper.sendInstallEvent(applicationId)
          val editor: SharedPreferences.Editor = sharedPreferences.edit()
          // Any nonzero value marks the id as done, and apply commits the edit asynchronously
          // without blocking this thread.
          editor.putLong(pingKey, System.currentTimeMillis())
          editor.apply()
        }
      }
      else -> {
        // This branch is reached for every kind other than 0 to 4.
        val client = first as FirestoreClient
        @Suppress("UNCHECKED_CAST") val mutations = second as List<Nothing>?
        @Suppress("UNCHECKED_CAST") val source = third as TaskCompletionSource<Void>?
        client.j.writeMutations(mutations, source)
      }
    }
  }
}
