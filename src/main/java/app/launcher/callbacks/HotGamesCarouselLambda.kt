/*
 * Holds every argument for a HotGamesCarousel call and replays them when invoked as a Composer/Int
 * function, so the carousel can be handed around as a composable content block.
 */
package app.launcher.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesCarousel
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import kotlinx.collections.immutable.ImmutableList

class HotGamesCarouselLambda(
    private val modifier: Modifier,
    private val hotGames: ImmutableList<*>,
    private val selectedType: HotGameType,
    private val showTitle: Boolean,
    private val onTypeSelect: (HotGameType) -> Unit,
    private val onGameClick: Function2<*, *, *>,
    private val contentPadding: PaddingValues,
    private val enabled: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * Arguments go through in constructor order; the star-projected list and click handler are
     * passed unchanged, and the Composer and Int are unused.
     */
    override fun invoke(p1: Composer, p2: Int) {
        HotGamesCarousel(
            modifier,
            hotGames,
            selectedType,
            showTitle,
            onTypeSelect,
            onGameClick,
            contentPadding,
            enabled,
        )
    }
}
