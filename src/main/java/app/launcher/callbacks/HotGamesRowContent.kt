/*
 * Builds the items of a lazy list from three captured game lists and two optional ad slots. Each
 * section gets the item count, a key function, a content-type function and a content lambda, all
 * built from its own list. Each ad slot adds one item only when its loaded flag is true at the
 * moment the content is built.
 */
package app.launcher.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.ui.lambdas2.ItemStyleLambda
import app.ui.lambdas4.ItemSelectorLambda
import app.ui.lambdas5.ItemKeyExtractor
import com.syrinia.gamelauncher.ui.launcher.compose.AdItemContent
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems1
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems10
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems11
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems12
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems2
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems3
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems4
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems5
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems6
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems7
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems8
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRowItems9
import com.syrinia.gamelauncher.ui.launcher.compose.NativeAdItem

// LazyRow content of the hot games row: three hot game sections,
// with an ad item after the first and second section once that ad is loaded.
internal class HotGamesRowContent(
    private val hotGamePart1: List<Unit>,
    private val hotGamePart2: List<Unit>,
    private val hotGamePart3: List<Unit>,
    private val onGameClick: (Unit) -> Unit,
    private val firstAdLoaded: MutableState<Boolean>,
    private val firstAdViewBundle: MutableState<Unit>,
    private val secondAdLoaded: MutableState<Boolean>,
    private val secondAdViewBundle: MutableState<Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The items are added in a fixed order: part 1, AD1, part 2, AD2, part 3. With sizes 3, 4
        // and 2 and both ads loaded, the indices are 0–2 for part 1, 3 for AD1, 4–7 for part 2, 8
        // for AD2 and 9–10 for part 3. That makes 11 items in all.
        scope.items(
            count = hotGamePart1.size,
            key = HotGamesRowItems2(ItemStyleLambda(4), hotGamePart1),
            contentType = HotGamesRowItems3(HotGamesRowItems1, hotGamePart1),
            itemContent = ComposableLambdaKt.composableLambdaInstance(
                -632812321,
                true,
                HotGamesRowItems4(hotGamePart1, onGameClick),
            ),
        )
        // The flag is read while the list content is being built. An ad that finishes loading
        // later shows up only after the content is built again.
        if (firstAdLoaded.value) {
            scope.item(
                key = "AD1",
                content = ComposableLambdaKt.composableLambdaInstance(
                    1302827119,
                    true,
                    AdItemContent(firstAdViewBundle),
                ),
            )
        }
        scope.items(
            count = hotGamePart2.size,
            key = HotGamesRowItems6(ItemSelectorLambda(6), hotGamePart2),
            contentType = HotGamesRowItems7(HotGamesRowItems5, hotGamePart2),
            itemContent = ComposableLambdaKt.composableLambdaInstance(
                -632812321,
                true,
                HotGamesRowItems8(hotGamePart2, onGameClick),
            ),
        )
        // Each ad slot has its own flag. The second ad can appear even when the first one has not
        // loaded.
        if (secondAdLoaded.value) {
            scope.item(
                key = "AD2",
                content = ComposableLambdaKt.composableLambdaInstance(
                    -261770536,
                    true,
                    NativeAdItem(secondAdViewBundle),
                ),
            )
        }
        // When a list is empty its count is 0 and the section adds nothing. The ad items around it
        // are still added as their flags allow.
        scope.items(
            count = hotGamePart3.size,
            key = HotGamesRowItems10(ItemKeyExtractor(3), hotGamePart3),
            contentType = HotGamesRowItems11(HotGamesRowItems9, hotGamePart3),
            itemContent = ComposableLambdaKt.composableLambdaInstance(
                -632812321,
                true,
                HotGamesRowItems12(hotGamePart3, onGameClick),
            ),
        )
    }
}
