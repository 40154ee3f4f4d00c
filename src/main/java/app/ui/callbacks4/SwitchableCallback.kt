/*
 * Merges six parameterless callbacks into one function object. The kind selects the branch, and
 * the two untyped slots hold a handler with its argument, two handlers, or a navigator with a
 * record. Kinds 0 to 3 share one shape: cast the first slot to a one-argument function and apply
 * it to the second slot. This binds a click handler to a fixed item up front.
 */
package app.ui.callbacks4

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListNavigator
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem

/** Several no-argument callbacks merged into one class; [kind] selects which one runs. */
class SwitchableCallback(
    val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any {
    override fun invoke(): Any {
        // Any kind above 4 or below 0 falls through to the recording branch.
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val installGame = first as (GameInfo) -> Unit
                installGame(second as GameInfo)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onSelectLanguage = first as (LanguageItem) -> Unit
                onSelectLanguage(second as LanguageItem)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onReportClick = first as (SimpleReelModel) -> Unit
                onReportClick(second as SimpleReelModel)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onReelClick = first as (ReelModel) -> Unit
                onReelClick(second as ReelModel)
            }

            4 -> {
                // The analytics event is logged before either callback runs. After that, the first
                // slot's callback runs, then the second.
                Analytics.logClickTryHighlight()
                (first as () -> Unit)()
                (second as () -> Unit)()
            }

            else -> {
                val recordingListNavigator = first as RecordingListNavigator
                val recordItem = second as RecordItem
                // Only the record's uri and mediaStoreId are forwarded. A null second slot throws
                // on the cast to RecordItem before the navigator is reached.
                recordingListNavigator.openZendeNex(recordItem.uri, recordItem.mediaStoreId)
            }
        }
    }
}
