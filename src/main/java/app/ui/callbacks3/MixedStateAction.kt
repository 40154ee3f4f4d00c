/*
 * Runs one of four small actions on a captured value, chosen by index. The actions are: putting an
 * image result into the comment sheet state, reading the view out of an ad bundle, checking
 * whether two boards share a class, and writing a float into a MutableFloatState.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import com.syrinia.gamelauncher.ad.AdViewBundle
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardViewModel
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult

// One state update or lookup per [index], working on the captured value.
internal class MixedStateAction(private val captured: Any?, private val index: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (index) {
        0 -> {
            val imageDeleted = captured as ImageResult
            val state = p as PostCommentBottomSheetViewState
            state.copy(imageResult = imageDeleted)
        }

        1 -> {
            val adView = captured as AdViewBundle
            // The argument is ignored; this branch only returns the captured bundle's adView.
            adView.adView
        }

        2 -> {
            val boardQualifier = captured as Board
            val board = p as Board
            val companion = LeaderboardViewModel.Companion
            // Only the runtime classes are compared, not the board contents, so two boards of the
            // same subclass with different data count as a match.
            board::class.qualifiedName == boardQualifier::class.qualifiedName

        }

        else -> {
            val onKeyboardDismissed = captured as MutableFloatState
            val newPlacement = p as Float
            // The float is stored unchanged, with no clamping or rounding.
            onKeyboardDismissed.floatValue = newPlacement
            Unit
        }
    }
}
