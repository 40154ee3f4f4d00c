/*
 * Bundles four deferred actions behind one no-argument function, with kind choosing how payload is
 * cast and used: removing a Firestore listener, reading a string resource from an activity,
 * running a callback, or pausing a held player. Only kind 1 returns a real value.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.google.firebase.firestore.ListenerRegistration

class PlayerAction(
    val payload: Any,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (payload as ListenerRegistration).remove()
            }
            1 -> {
                return (payload as AdFreeActivity).getString(R.string.mopub_rewarded_ad_profile)
            }
            2 -> {
                (payload as () -> Unit)()
            }
            else -> {
                // Any kind other than 0 to 2 lands here; a null player or one that is not playing
                // is left alone.
                val state = payload as MutableState<ExoPlayer?>
                if (state.value?.isPlaying == true) {
                    state.value?.pause()
                }
            }
        }
        return Unit
    }
}
