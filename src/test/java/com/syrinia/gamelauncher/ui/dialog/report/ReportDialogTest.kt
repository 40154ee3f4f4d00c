/*
 * Renders ReportDialog alone in a compose rule, with callbacks that record into the test's fields.
 * The test checks that Cancel calls onCancel once and onReasonSelected never.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.syrinia.core_repo.api.request.ReportReason
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reports (CommunityPostsJobTest submits one from a post): a cancelled report dialog hands on no reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportDialogTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Every reason the dialog hands on, in order; empty means none was chosen.
     */
    private val reported = mutableListOf<ReportReason>()
    /**
     * Counts onCancel calls, so a second call would show as 2.
     */
    private var closed = 0

    private fun show() = compose.setContent {
        ReportDialog(onReasonSelected = { reported += it }, onCancel = { closed++ })
    }

    @Test
    fun cancelReportsNothing() {
        show()
        // The node is found by the literal text "Cancel", so the test depends on that label.
        compose.onNodeWithText("Cancel").performClick()
        assertEquals(emptyList<ReportReason>(), reported)
        assertEquals(1, closed)
    }
}
