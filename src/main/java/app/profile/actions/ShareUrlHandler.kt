/*
 * Handles a share tap for a user: it logs the click, stores that user's profile URL in shared
 * state and opens the sharing sheet.
 */
package app.profile.actions

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.utils.UrlBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareUrlHandler(
    mutableState: MutableState<String>,
    bottomSheetState: BottomSheetState,
    coroutineScope: CoroutineScope
) : (String) -> Unit {

    val scope = coroutineScope
    val sharingUrl = mutableState
    val sharingSheetState = bottomSheetState

    override fun invoke(userId: String) {
        Analytics.logClickShare()
        // The URL is written before the expansion is launched, so the sheet has the new URL by the
        // time it opens.
        sharingUrl.value = UrlBuilder.getUserProfileUrl(userId)
        scope.launch { sharingSheetState.expand() }
    }
}
