package com.syrinia.gamelauncher.ui.player

import android.app.Application
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Playing a recording / highlight: in the AI cut feedback dialog, tapping a star (com.gowtham.ratingbar's
 * rating bar) rates the cut up to that star and enables Submit, which hands the two ratings on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AICutRatingDialogTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun tappingAStarRatesAndEnablesSubmit() {
        var rated: Pair<Int, Int>? = null
        compose.setContent { AICutRatingDialog({ useful, good -> rated = useful to good }, {}) }
        val app = RuntimeEnvironment.getApplication()
        val submit = compose.onNodeWithText(app.getString(R.string.submit_rating)).assertIsNotEnabled()
        val button = submit.fetchSemanticsNode().boundsInRoot
        val question = compose.onNodeWithText(app.getString(R.string.is_this_feature_useful)).fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(isRoot()).onLast().performTouchInput {
            // StarRatingBarOne: five 32dp stars, centred, (width - 168dp) / 8 apart, 12dp below the question
            val gap = (button.width - 168.dp.toPx()) / 8
            val step = 32.dp.toPx() + gap
            val left = button.center.x - (5 * step - gap) / 2
            click(Offset(left + 3 * step + 16.dp.toPx(), question.bottom + 28.dp.toPx()))
        }
        submit.assertIsEnabled().performClick()
        assertEquals(4 to 0, rated)
    }
}
