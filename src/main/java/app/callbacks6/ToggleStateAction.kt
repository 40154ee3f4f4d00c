/*
 * Small click handlers that each write one Compose state value, mostly closing or opening a dialog
 * or menu, so any composable reading that state recomposes. One flips a flag and one forwards a
 * click to a loaded native ad.
 */
package app.callbacks6

import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd

class DismissAnnouncementPreviewAction(val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}

class HideLeaveConfirmDialogAction(val showConfirmToLeaveDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showConfirmToLeaveDialog.value = false
    }
}

/**
 * The state type allows null, but this always writes false, never null.
 */
class HideLeaveConfirmDialogAction2(val showConfirmToLeaveDialog: MutableState<Boolean?>) : () -> Unit {
    override fun invoke() {
        showConfirmToLeaveDialog.value = false
    }
}

/**
 * 点击第二个原生广告（若已加载）。
 */
class ClickSecondNativeAdAction(val secondAdViewBundle: MutableState<Pair<*, MaxAd?>?>) : () -> Unit {
    override fun invoke() {
        // If there is no bundle, no ad or no native ad, the safe calls stop and nothing happens;
        // the pair's first element is never used.
        secondAdViewBundle.value?.second?.nativeAd?.performClick()
    }
}

class ToggleLinkAction(val isLinkToggled: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isLinkToggled.value = !isLinkToggled.value
    }
}

class HideDropdownMenuAction(val showDropdownMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDropdownMenu.value = false
    }
}

class ShowCutSupportedGameDialogAction(val showCutSupportedGameDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCutSupportedGameDialog.value = true
    }
}

class SetShowAction(val show: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        show.value = true
    }
}

class HideEndGameDialogAction(val showEndGameDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showEndGameDialog.value = false
    }
}
