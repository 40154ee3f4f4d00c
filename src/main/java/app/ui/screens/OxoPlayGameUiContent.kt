/*
 * Forwards a game's UI model, its modifier and its four click callbacks unchanged, in the same
 * order, to OXOPlayGameItem, and adds no state or layout of its own.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameItem
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel

@Composable
fun OxoPlayGameUiContent(
    gameUiModel: OXOPlayGameUiModel,
    modifier: Modifier,
    onMediaBannerClick: (Int) -> Unit,
    onInfoClick: (GameInfo) -> Unit,
    onPlayClick: (GameInfo) -> Unit,
    onCloseClick: (GameInfo) -> Unit,
) {
    OXOPlayGameItem(
        gameUiModel,
        modifier,
        onMediaBannerClick,
        onInfoClick,
        onPlayClick,
        onCloseClick,
    )
}
