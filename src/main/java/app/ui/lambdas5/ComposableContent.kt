/*
 * Holds a kind code and three untyped slots, and on invoke casts them back and calls one of six
 * composables. Two typed constructors fix the kind and the slot order, and invoke reorders the
 * slots into each composable's parameter order. A slot of the wrong type throws ClassCastException
 * only when invoke runs, not when the instance is built.
 */
package app.ui.lambdas5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.forum.community.GameCard
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingBottomSheet
import com.syrinia.gamelauncher.ui.reels.publish.EmptyReelAICutPlaceholder
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.SettingRow
import com.syrinia.gamelauncher.ui.user.resume.detail.SingleChoiceLabels
import com.syrinia.gamelauncher.webgame.RecordButton
import kotlinx.collections.immutable.ImmutableList

/**
 * Generic composable content. Invokes the bundled composable with the
 * captured values.
 *
 * Kinds:
 * 0: `GameCard(modifier, gameInfo, onClick)`
 * 1: `AppSortingBottomSheet(sheetState, ...)`
 * 2: `EmptyReelAICutPlaceholder(onTryItOut, onKnowMore, modifier)`
 * 3: `SettingRow(modifier, title, value)`
 * 4: `SingleChoiceLabels(labels, label, onLabelSelected)`
 * else: `RecordButton(onClick, modifier, padding)`
 */
class ComposableContent(
    val kind: Int,
    // Modifier, BottomSheetState or the label list, depending on the kind.
    val first: Any?,
    val second: Any?,
    val third: Any,
) {
    // Kind 5: onClick, modifier and padding.
    constructor(onClick: () -> Unit, modifier: Modifier, padding: PaddingValues) :
        this(5, modifier, onClick, padding)

    // Kind 2: on-try-it-out, on-know-more and modifier.
    constructor(onTryItOut: () -> Unit, onKnowMore: () -> Unit, modifier: Modifier) :
        this(2, modifier, onTryItOut, onKnowMore)

    /**
     * Because kind never changes, each instance emits the same composable on every recomposition,
     * and only the captured values decide what it shows.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                GameCard(
                    first as Modifier,
                    second as GameInfo,
                    third as (GameInfo) -> Unit,
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                AppSortingBottomSheet(
                    first as BottomSheetState,
                    second as () -> Unit,
                    third as (Any?) -> Unit,
                )
            }
            // The two-callback constructor stores the modifier first and the callbacks after it,
            // so here the callbacks go first and the modifier last.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                EmptyReelAICutPlaceholder(
                    second as () -> Unit,
                    third as () -> Unit,
                    first as Modifier,
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                SettingRow(
                    first as Modifier,
                    second as String,
                    third as String,
                )
            }
            // The selected label in second may be null, so it is the only slot cast to a nullable
            // type, while third, being non-null Any, holds the selection callback.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                SingleChoiceLabels(
                    first as ImmutableList<GameResumeLabel>,
                    second as GameResumeLabel?,
                    third as (GameResumeLabel) -> Unit,
                )
            }
            else -> {
                // The onClick, modifier and padding constructor stores kind 5, which no branch
                // names, so those instances land here. For example, ComposableContent(onClick, m,
                // p) puts m in first and onClick in second, and this call swaps them back.
                @Suppress("UNCHECKED_CAST")
                RecordButton(
                    second as () -> Unit,
                    first as Modifier,
                    third as PaddingValues,
                )
            }
        }
    }
}
