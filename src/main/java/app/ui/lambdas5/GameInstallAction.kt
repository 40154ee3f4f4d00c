/*
 * Invokes onClick once with the captured GameInfo whatever the kind; the non-zero branch also
 * reads ToolbarHeight before making that call.
 */
package app.ui.lambdas5

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.ToolbarHeight

class GameInstallAction(
    private val kind: Int,
    private val game: GameInfo,
    private val onClick: Function1<GameInfo, Unit>
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                onClick.invoke(game)
            }

            else -> {
                val toolbarHeight = ToolbarHeight
                onClick.invoke(game)
            }
        }
    }
}
