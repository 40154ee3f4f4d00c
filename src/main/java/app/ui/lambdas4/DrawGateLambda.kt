package app.ui.lambdas4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.gamelauncher.ui.subscription.PlanInfo

/**
 * The shared MutableState holds a different type for each id, and each branch casts it.
 */
class DrawGateLambda(val state: MutableState<Any?>, val id: Int) : Function1<Any?, Any?> {
  override fun invoke(item: Any?): Any? {
    return when(id) {
      0 -> {
        val scope: ContentDrawScope = item as ContentDrawScope
        // content is drawn only once it is ready
        if (state.value as Boolean) {
          scope.drawContent()
        }
        Unit
      }
      1 -> {
        item as Context
        val pair = state.value as Pair<*, *>?
        pair!!.first as MaxNativeAdView
      }
      2 -> {
        val position: Long = item as Long
        val player: Player? = state.value as ExoPlayer?
        player?.seekTo(position)
        Unit
      }
      else -> {
        val plan: PlanInfo = item as PlanInfo
        // Stores the chosen plan so that readers of this state see it.
        state.value = plan
        Unit
      }
    }
  }
}
