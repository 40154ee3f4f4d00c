package app.ui.widget

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewState
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState

/** Small callbacks shared by several screens; [id] selects the one to run. */
class WidgetCallbacks(private val id: Int) : (Any?) -> Any? {
    /**
     * Each `as` cast throws ClassCastException when value is not of the expected type, including
     * null except in branch 11.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        // Empty placement block.
        0 -> {
            // Only checks the type; the block places nothing.
            value as Placeable.PlacementScope
            Unit
        }
        // Copy with its first property set to false.
        1 -> (value as ChannelListViewState).copy(false)
        2 -> {
            value as String
            Unit
        }
        // Keeps every property but the fourth, which is set to true.
        3 -> (value as PostCommentBottomSheetViewState).run {
            copy(component1(), component2(), component3(), true)
        }
        4 -> {
            value as String
            Unit
        }
        // Keeps every property but the fifth, which is set to false.
        5 -> (value as ReelCommentsViewState).run {
            copy(component1(), component2(), component3(), component4(), false)
        }
        6 -> {
            value as TextLayoutResult
            Unit
        }
        7 -> {
            value as List<*>
            Unit
        }
        8 -> {
            value as ReelModel
            Unit
        }
        // Keeps every property but the ninth, which is set to false.
        9 -> (value as SelveTecViewState).run {
            copy(
                component1(),
                component2(),
                component3(),
                component4(),
                component5(),
                component6(),
                component7(),
                component8(),
                false,
            )
        }
        // Only branch that returns data from its input: the item's uri.
        10 -> (value as RecordItem).uri
        11 -> {
            // Nullable cast, so null passes here.
            value as String?
            Unit
        }
        12 -> {
            value as GameInfo
            Unit
        }
        else -> {
            value as String
            Unit
        }
    }
}
