/*
 * Routes several unrelated callbacks through one object: JSON reading defers to
 * CrashlyticsReportJsonTransform.a, accept clears the media items of the PlayerWrapper it
 * receives, apply logs a finished FFmpeg session, and onCompleted switches CodelessManager on or
 * off by the feature flag.
 */
package app.callbacks7

import android.util.JsonReader
import androidx.media3.common.util.Consumer
import androidx.media3.session.PlayerWrapper
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.syrinia.gamelauncher.utils.extension.logResult
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FeatureManager
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

// One instance serves several callback interfaces; the constructor argument is not used.
class CallbackAdapter(@Suppress("UNUSED_PARAMETER") kind: Int) :
  Consumer<Any?>, FFmpegSessionCompleteCallback, CrashlyticsReportJsonTransform.a_2<Any?>, FeatureManager.Callback {
  override fun a(reader: JsonReader): Any? {
    return CrashlyticsReportJsonTransform.a(reader)
  }

  /**
   * A null or non-PlayerWrapper argument throws ClassCastException before any item is cleared.
   */
  override fun accept(t: Any?) {
    (t as PlayerWrapper).clearMediaItems()
  }

  override fun apply(session: FFmpegSession?) {
    // A null session throws NullPointerException here, so nothing is logged.
    session!!.logResult()
  }

  override fun onCompleted(enabled: Boolean) {
    if (enabled) CodelessManager.enable()
    else CodelessManager.disable()
  }
}
