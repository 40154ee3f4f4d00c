/*
 * Handlers and providers built on view models, a Lottie animation and a URL palette map, each
 * doing its work only when invoked.
 */
package app.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel
import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel
import com.syrinia.gamelauncher.utils.urlPaletteMapper

class PublishHighlightAction(val viewModel: ExportedHighlightViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.publish()
    }
}

/**
 * CheckFriendIntroAction.invoke：检查好友介绍。
 */
class CheckFriendIntroAction(val viewModel: InvitationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.checkFriendIntro()
    }
}

class AnimationProgressProvider(val animationState: LottieAnimationState) : () -> Float {
    /**
     * Returns the animation's progress at call time, not a value captured at construction.
     */
    override fun invoke(): Float = animationState.value
}

/**
 * 取该地址对应的调色板颜色，缺省为 oxoBlack。
 */
class PaletteColorStateFactory(val url: String) : () -> MutableState<Color> {
    override fun invoke(): MutableState<Color> {
        // Each call builds a new state from the map as it is now; an unmapped url yields
        // mutableStateOf(oxoBlack), and later map changes do not reach an existing state.
        val color = urlPaletteMapper[url]
        return mutableStateOf(color ?: oxoBlack)
    }
}
