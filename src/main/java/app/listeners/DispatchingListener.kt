/*
 * Another multi-interface adapter in which each override casts the constructor's target to the
 * type it needs, and kind matters only for activity results. Kind 0 forwards a result to a
 * function, while any other kind ends the screen-record permission flow by starting the floating
 * recording service on success. The remaining overrides push track selection parameters to player
 * listeners, install a newer position snapshot on a controller, forward a session error, and relay
 * analytics events to the logger held by a deferred proxy.
 */
package app.listeners

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.support.v4.media.j_2
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionError
import androidx.media3.session.f_2
import androidx.media3.session.h_2
import androidx.media3.session.m_2
import androidx.media3.session.s_2
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.services.screen_record.RequestRecordPermissionActivity
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import app.ui.actions3.AudioSourceExtras
import sessionstate.PositionSnapshot
import timber.log.Timber
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class DispatchingListener(private val target: Any, private val kind: Int) : ActivityResultCallback<Any?>, ListenerSet.Event<Any>, h_2.a_2, m_2.f_2, AnalyticsEventLogger {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // kind 0 forwards the result to a plain callback
            0 -> {
                val callback = target as (Any?) -> Any?
                callback(result)
            }

            else -> {
                // Any non-zero kind expects target to be the permission activity and the result to
                // be an ActivityResult.
                val activity = target as RequestRecordPermissionActivity
                val res = result as ActivityResult

                if (res.resultCode == Activity.RESULT_OK) {
                    val intent = activity.intent
                    // On API 33 and above the source is read through AudioSourceExtras. Below
                    // that, PARAM_AUDIO_SOURCE is read directly and yields null when the extra is
                    // absent or is not a RecordAudioSource.
                    val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                        AudioSourceExtras.read(intent)
                    } else {
                        intent.getSerializableExtra("PARAM_AUDIO_SOURCE") as? RecordAudioSource
                    }
                    val source = serializable as RecordAudioSource?
                    ScreenRecordFloatingService.launchScreenRecordFloating(
                        activity,
                        res.resultCode,
                        res.data!!,
                        source
                    )
                    Timber.i("request screen record permission success.")
                } else {
                    Timber.i(j_2.a("request screen record permission failed. ", res.resultCode))
                }

                // The activity finishes on both the success and the failure path.
                activity.finish()
            }
        }

    }

    /**
     * Reads trackSelectionParameters from the stored state, so every listener gets the same value.
     */
    override fun invoke(listener: Any) {
        val state = target as SimpleBasePlayer.State
        (listener as Player.Listener).onTrackSelectionParametersChanged(state.trackSelectionParameters)
    }

    /**
     * Does nothing unless the controller is connected and its k collection is empty.
     */
    override fun b(controller: f_2) {
        val position = target as PositionSnapshot
        // Replace the current snapshot only with a newer one that s_2.a accepts
        if (controller.isConnected() && controller.k.isEmpty()) {
            val current = controller.o.c as PositionSnapshot
            // Both tests must pass, so a snapshot with an equal or older timestamp is dropped even
            // when s_2.a accepts it.
            if (current.timestamp < position.timestamp && s_2.a(position, current)) {
                controller.o = controller.o.f(position)
            }
        }
    }

    /**
     * Forwards target as a fixed SessionError, together with the sequence number, to the
     * controller's j method.
     */
    override fun f(controller: MediaSession.c_2, seq: Int) {
        val error = target as SessionError
        controller.j(seq, error)
    }

    /**
     * The proxy's b logger is read on each call, so events go to whichever logger the proxy holds
     * at that moment.
     */
    override fun logEvent(name: String, bundle: Bundle?) {
        (target as AnalyticsDeferredProxy).b.logEvent(name, bundle)
    }
}
