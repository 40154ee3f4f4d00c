/*
 * Renders GameProfileScreen alone in a compose rule, with a fixed game state and no-op callbacks
 * except one that counts refreshes. The test swipes the root vertically at its horizontal centre.
 * An upward swipe must hide the description with no refresh. A downward swipe must show it again
 * with exactly one refresh.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import android.app.Application
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The game profile page: the game's header (me.onebone.toolbar's collapsing toolbar) collapses as the page
 * below it is swiped up; swiped down, it opens again and then the pull (com.zj.refreshlayout) refreshes the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameProfileHeaderTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun swipingThePageUpCollapsesTheHeaderAndDownOpensItAndRefreshes() {
        val game = GameInfo("com.example.arena", "Arena", "icon", description = "Team battles in a small arena.")
        // Counts calls of the only callback among the screen's lambdas that does anything.
        var refreshes = 0
        compose.setContent {
            GameProfileScreen(
                GameProfileUiState(game.gameId, game.name, game), ForumReelsViewState(loadState = Paginator.PagingState.LoadState.Refresh(false, false)),
                {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, { refreshes++ }, {}, {}, {}, {}, {},
                { _, _ -> }, {}, {}, { _, _ -> }, {}, {}, {}, {}, {}, {}, {},
            )
        }
        // Kept as a node handle, so the later display checks look up the same description text
        // again.
        val description = compose.onNodeWithText(game.description!!).assertIsDisplayed()
        // Coordinates are given in dp and converted to px with the rule's density. x stays at the
        // root's centre, and each swipe lasts 400 ms.
        fun swipeBody(fromY: Float, toY: Float) = compose.onRoot().performTouchInput {
            swipe(Offset(centerX, fromY.dp.toPx()), Offset(centerX, toY.dp.toPx()), 400)
        }
        // A 300 dp upward drag, from 430 dp to 130 dp.
        swipeBody(430f, 130f)
        description.assertIsNotDisplayed()
        // The upward swipe must not trigger any refresh.
        assertEquals(0, refreshes)

        // A 330 dp downward drag, from 130 dp to 460 dp, which is 30 dp longer than the upward
        // one.
        swipeBody(130f, 460f)
        description.assertIsDisplayed()
        // Exactly one refresh, so the downward swipe both reopened the header and triggered the
        // pull once.
        assertEquals(1, refreshes)
    }
}
