package com.syrinia.gamelauncher.ui.notification

import android.app.Application
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.unused
import kotlinx.collections.immutable.persistentListOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 44 (notification centre): the header holding the announcements (me.onebone.toolbar's collapsing toolbar) is
 * open while there are announcements and collapses under the app bar when it is swiped up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCenterHeaderTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun swipingTheAnnouncementsUpCollapsesTheHeader() {
        compose.setContent {
            NotificationCenterScreen(
                NotificationCenterUiState(announcements = persistentListOf(AnnouncementInfo.fake("a1"))),
                listener = unused(),
            )
        }
        val title = compose.onNodeWithText("title a1").assertIsDisplayed()
        val top = title.getUnclippedBoundsInRoot().top
        compose.onRoot().performTouchInput {
            val start = Offset(centerX, top.toPx() + 4.dp.toPx())
            swipe(start, start - Offset(0f, 400.dp.toPx()), 300)
        }
        compose.waitForIdle()
        title.assertIsNotDisplayed()
    }
}
