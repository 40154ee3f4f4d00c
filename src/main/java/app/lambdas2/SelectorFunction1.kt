/*
 * Single-argument function with no captured value, whose behaviour is picked by kind on each call.
 * Kinds 0 and 5 read one field from the argument. Kinds 1, 2, 6, 7, 9 and 10 return a copy of a
 * view state with one field cleared to null or reset to false. Kind 12 adds a border to a
 * Modifier, and kind 16 sets up a gradient drawing step. Kinds 3, 4, 8, 11, 13, 15 and the
 * fallback only cast the argument and return Unit, and kind 14 also writes a debug log line. The
 * casts still run in those branches, so an argument of the wrong type throws even though it is
 * never used.
 */
package app.lambdas2

import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.effects.ScreenActionLambda
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.yellow
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import timber.log.Timber

/** Single-argument function whose body is chosen by [kind]. */
class SelectorFunction1(val kind: Int) : (Any?) -> Any? {
  public override fun invoke(obj: Any?): Any? {
    return when (this.kind) {
      0 -> {
        val item: LauncherItem.AppItem = obj as LauncherItem.AppItem
        item.app.pkgName
      }
      1 -> {
        obj as PostCommentBottomSheetViewState
        obj.copy(
          repliesLazyListState = null,
        )
      }
      2 -> {
        obj as PostDetailUiState
        obj.copy(
          showTakeScreenshotRequest = null,
        )
      }
      3 -> {
        obj as LazyStaggeredGridState
        Unit
      }
      4 -> {
        obj as String
        Unit
      }
      5 -> {
        val user: LevelBoardUser = obj as LevelBoardUser
        user.userId
      }
      6 -> {
        obj as ProfileEditorState
        obj.copy(
          isUserLoggedIn = false,
        )
      }
      7 -> {
        obj as PublishViewState
        // The nested link preview state is copied only when it is present; a null
        // linkPreviewViewState stays null because of the safe call.
        obj.copy(
          linkPreviewViewState = obj.linkPreviewViewState?.copy(
            isHeavyProcessing = false,
          ),
        )
      }
      8 -> {
        obj as ReelModel
        Unit
      }
      9 -> {
        obj as SelveTecViewState
        // Only loadingOfferings changes inside the nested subscription sheet state, and its other
        // fields carry over.
        obj.copy(
          subscriptionSheetViewState = obj.subscriptionSheetViewState.copy(
            loadingOfferings = false,
          ),
        )
      }
      10 -> {
        val vs: ExternalVideoViewState = obj as ExternalVideoViewState
        vs.copy(
          isLoading = false,
        )
      }
      11 -> {
        obj as PlanInfo
        Unit
      }
      12 -> {
        val modifier: Modifier = obj as Modifier
        // The border is appended after whatever the incoming chain already holds: 2 dp wide,
        // yellow, with 8 dp rounded corners.
        modifier.border(
          width = 2.dp,
          color = yellow,
          shape = RoundedCornerShape(8.dp),
        )
      }
      13 -> {
        obj as List<*>
        Unit
      }
      14 -> {
        obj as String
        Timber.d("onAddGameCategoryClick")
      }
      15 -> {
        obj as List<*>
        Unit
      }
      16 -> {
        val drawScope: CacheDrawScope = obj as CacheDrawScope
        // The gradient spans the cache scope's full height, from oxoBlack at 0.8 alpha at the top
        // to opaque oxoBlack at the bottom. It is rebuilt only when the cache is invalidated, for
        // example when the size changes.
        val brush: Brush = Brush.verticalGradient(
          colorStops = *arrayOf<Pair<Float, Color>>(0F to oxoBlack.copy(alpha = 0.8F), 1F to oxoBlack),
          startY = 0F,
          endY = drawScope.size.height,
        )
        // The cached brush is handed to ScreenActionLambda, and the DrawResult from
        // onDrawWithContent is what this branch returns.
        drawScope.onDrawWithContent(ScreenActionLambda(brush, 6))
      }
      else -> {
        obj as String
        Unit
      }
    }
  }
}
