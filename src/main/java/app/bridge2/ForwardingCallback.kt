/*
 * Adapts one target object to Media3 track-selection and listener events, a colour-space transfer
 * function, an activity result, a Play Services task continuation and an ad close callback. Each
 * override casts target to the type its role needs; kind matters only in the generic event
 * dispatch. A target that does not match the callback in use fails with a ClassCastException when
 * that callback runs. The activity-result path is the only one with branching flow, launching an
 * auth handler on success and completing a deferred with failure otherwise.
 */
package app.bridge2

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.rcpResponse
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.media3.cast.CastPlayer
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthenticatorImpl
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthenticatorImpl.AuthResultHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException
import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity
import net.pubnative.lite.sdk.views.CloseableContainer

class ForwardingCallback(
    val target: Any,
    val kind: Int,
) : DoubleFunction,
    ListenerSet.IterationFinishedEvent<Player.Listener>,
    ListenerSet.Event<Any>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    ActivityResultCallback<ActivityResult>,
    Continuation<Any?, Any?>,
    CloseableContainer.OnCloseListener {

    /**
     * Every adaptive request becomes a random selection over the definition's group, tracks and
     * type, with the factory's a passed through unchanged.
     */
    override fun createAdaptiveTrackSelection(group: ExoTrackSelection.Definition): ExoTrackSelection {
        val experimentOn = target as RandomTrackSelection.Factory
        return RandomTrackSelection(group.group, group.tracks, group.type, experimentOn.a)
    }

    /**
     * Runs after an iteration of events has been delivered: the raw flags are wrapped in
     * Player.Events and reported with the cast player as the event source.
     */
    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        val call = target as CastPlayer
        val deviceInfo: DeviceInfo = CastPlayer.DEVICE_INFO
        listener.onEvents(call, Player.Events(flags))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(f: Double): Double {
        val companion = Rgb.Companion
        val arg = target as TransferParameters
        // Evaluates rcpResponse with the transfer parameters in the order a, b, c, d, e, f, gamma.
        return rcpResponse(f, arg.a, arg.b, arg.c, arg.d, arg.e, arg.f, arg.gamma)
    }

    // kind 2 forwards to a player listener, anything else to an analytics listener
    override fun invoke(listener: Any) {
        when (kind) {
            // kind 2 requires target to be a SimpleBasePlayer.State; any other kind requires an
            // AnalyticsListener.EventTime.
            2 -> (listener as Player.Listener).onPlaylistMetadataChanged((target as SimpleBasePlayer.State).playlistMetadata)
            else -> (listener as AnalyticsListener).onDrmKeysRestored(target as AnalyticsListener.EventTime)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val call = target as YTAuthenticatorImpl
        if (result.resultCode == Activity.RESULT_OK) {
            // If activityRef returns null, the OK result is dropped here and no handler runs.
            val fragmentOrActivity: ComponentActivity? = call.activityRef.get()
            if (fragmentOrActivity != null) {
                val scope: LifecycleCoroutineScope? = fragmentOrActivity.lifecycleScope
                if (scope != null) {
                    val auth = AuthResultHandler(call, result, null)
                    // launchWhenResumed delays the handler until the lifecycle reaches RESUMED and
                    // suspends it while the lifecycle is below that state.
                    scope.launchWhenResumed(auth)
                }
            }
        } else {
            // Any code other than RESULT_OK, including RESULT_CANCELED, resolves the deferred with
            // a CancellationException failure, so a caller awaiting it resumes.
            call.resultDeferred.complete(Result.failure(CancellationException()))
        }
    }

    /**
     * Closing the container dismisses the interstitial activity.
     */
    override fun onClose() {
        (target as HyBidInterstitialActivity).dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        // Copies the task's outcome to the source, so the source's task mirrors this one; an
        // unsuccessful task has its exception forwarded.
        if (task.isSuccessful) {
            source.setResult(task.result)
        } else {
            source.setException(task.exception!!)
        }
        // The continuation's own result is always null; callers read the outcome from the source's
        // task instead.
        return null
    }
}
