/*
 * Runs one of ten closure bodies picked by $id, and each casts the captured arg and the invoke
 * parameter to the types that branch expects, so a mismatch throws ClassCastException. Branches 1,
 * 2, 3 and 6 return a copy of a view state with one argument replaced. Branches 0 and 5 compute a
 * value, and the others perform a side effect and return Unit.
 */
package app.ui.lambdas4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.unit.Density
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.widget.toSp
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import app.concurrent.FutureCompletion
import app.coroutine.future.FutureExceptionHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import java.util.concurrent.CompletableFuture

class ActionDispatchLambda(val arg: Any?, val `$id`: Int) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(state: Any?): Any? {
    return when(`$id`) {
      0 -> {
        // The parameter is an Int here, and the toSp extension on the captured Density converts
        // it.
        val constraints: Int = state as Int
        (arg as Density).toSp(constraints)
      }
      1 -> {
        val it: ImmutableList<Nothing> = arg as ImmutableList<Nothing>
        val viewState = state as CommunityViewState
        // The first four components are passed back unchanged, so only the fifth argument changes,
        // and it becomes the captured list.
        viewState.copy(
          viewState.component1(),
          viewState.component2(),
          viewState.component3(),
          viewState.component4(),
          it
        )
      }
      2 -> {
        val it: LinkInfo = arg as LinkInfo
        val uiState = state as PostDetailUiState
        // Thirteen components are carried over, and the fourteenth argument becomes a new
        // LinkPreviewViewState wrapping the captured LinkInfo.
        uiState.copy(
          uiState.component1(),
          uiState.component2(),
          uiState.component3(),
          uiState.component4(),
          uiState.component5(),
          uiState.component6(),
          uiState.component7(),
          uiState.component8(),
          uiState.component9(),
          uiState.component10(),
          uiState.component11(),
          uiState.component12(),
          uiState.component13(),
          LinkPreviewViewState(it)
        )
      }
      3 -> {
        val ids: List<Nothing> = arg as List<Nothing>
        val friendshipState = state as FriendshipState
        // Ten components are kept, and the eleventh is the captured id list turned into a
        // persistent list.
        friendshipState.copy(
          friendshipState.component1(),
          friendshipState.component2(),
          friendshipState.component3(),
          friendshipState.component4(),
          friendshipState.component5(),
          friendshipState.component6(),
          friendshipState.component7(),
          friendshipState.component8(),
          friendshipState.component9(),
          friendshipState.component10(),
          ids.toPersistentList()
        )
      }
      4 -> {
        val context: Context = arg as Context
        val item = state as LauncherItem.AppItem
        // The uninstall is logged before the uninstall request is started, so the event is
        // recorded even if startActivity throws.
        Analytics.logAppUninstall(item.app.pkgName)
        val intent = Intent("android.intent.action.DELETE")
        intent.data = Uri.parse("package:" + item.app.pkgName)
        context.startActivity(intent)
        Unit
      }
      5 -> {
        val appBarState: CollapsingToolbarScaffoldState = arg as CollapsingToolbarScaffoldState
        val offset = state as Float
        // A positive offset becomes 0 only when the toolbar progress is exactly 1.0. For example,
        // offset 12 at progress 1.0 gives 0, the same offset at progress 0.5 gives 12, and -5 at
        // progress 1.0 stays -5.
        if (appBarState.toolbarState.progress == 1.0f && offset > 0.0f) 0.0f else offset
      }
      6 -> {
        val premiumState: PremiumState = arg as PremiumState
        val chooserState = state as ZendeNexState
        // The first five components are kept, and the sixth takes the captured PremiumState's
        // isActive flag.
        chooserState.copy(
          chooserState.component1(),
          chooserState.component2(),
          chooserState.component3(),
          chooserState.component4(),
          chooserState.component5(),
          premiumState.isActive
        )
      }
      7 -> {
        // With a null listener nothing is called; otherwise the listener receives half the Int
        // parameter as a Double, so 7 becomes 3.5.
        val listener: Function1<Double, Unit>? = arg as Function1<Double, Unit>?
        listener?.invoke((state as Int) * 0.5)
        Unit
      }
      8 -> {
        val message: GameResumeDetailViewModel = arg as GameResumeDetailViewModel
        val reel = state as SimpleReelModel
        message.hideContent(reel.reelId)
        Unit
      }
      else -> {
        // Any id outside 0 to 8 lands here as a completion callback. A null Throwable completes
        // the captured future with Unit, and a non-null one completes it exceptionally with that
        // Throwable.
        val future: CompletableFuture<Unit> = arg as CompletableFuture<Unit>
        val e: Throwable? = state as Throwable?
        if (e == null) {
          FutureCompletion.complete(future, Unit)
        } else {
          FutureExceptionHandler.completeExceptionally(future, e)
        }
        Unit
      }
    }
  }
}
