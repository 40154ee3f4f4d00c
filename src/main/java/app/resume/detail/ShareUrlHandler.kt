/*
 * Logs a share click, builds a share URL from the given string and the current game id into
 * sharingUrl, then expands the sharing sheet.
 */
package app.resume.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.syrinia.gamelauncher.utils.UrlBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Share button handler - opens the sharing sheet.
 */
class ShareUrlHandler(
    private val scope: CoroutineScope,
    private val gameResumeState: State<GameResumeDetailViewState>,
    private val sharingUrl: MutableState<String>,
    private val sharingSheetState: BottomSheetState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        Analytics.logClickShare(gameResumeState.value.gameResume.gameResume.gameId)
        // The URL is set before the expand is launched, so it is already updated when the sheet
        // starts opening; gameId is read fresh from the state on each call.
        sharingUrl.value = UrlBuilder.getGameResumeUrl(it, gameResumeState.value.gameResume.gameResume.gameId)
        scope.launch { sharingSheetState.expand() }
    }
}
