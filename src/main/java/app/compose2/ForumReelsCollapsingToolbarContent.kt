/*
 * Wraps one call to ForumReelsCollapsingToolbar in an object that can be used as a composable
 * lambda. It holds the receiver scope, the screen state, the refresh flag and the callbacks until
 * composition invokes it.
 */
package app.compose2

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.reels.ForumReel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsCollapsingToolbar
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import me.onebone.toolbar.CollapsingToolbarScope

internal class ForumReelsCollapsingToolbarContent(
    private val `$this_ForumReelsCollapsingToolbar`: CollapsingToolbarScope,
    private val `$state`: ForumReelsViewState,
    private val `$isRefreshing`: Boolean,
    private val `$onHeaderReelClick`: (ForumReel) -> Unit,
    private val `$onReelsRetry`: () -> Unit,
    private val `$onBannerClick`: (String) -> Unit,
    private val `$onResetPublishState`: () -> Unit,
    private val `$toolbarProgress`: () -> Float,
    private val `$onOpenAICutStateList`: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The toolbar runs with the stored scope as its receiver, and arguments are passed by
        // position, so their order here must match that function's parameter order.
        `$this_ForumReelsCollapsingToolbar`.ForumReelsCollapsingToolbar(
            `$state`,
            `$isRefreshing`,
            `$onHeaderReelClick`,
            `$onReelsRetry`,
            `$onBannerClick`,
            `$onResetPublishState`,
            `$toolbarProgress`,
            `$onOpenAICutStateList`,
        )
    }
}
