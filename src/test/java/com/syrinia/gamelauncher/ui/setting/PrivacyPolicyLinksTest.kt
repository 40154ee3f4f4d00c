package com.syrinia.gamelauncher.ui.setting

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.login.compose.ClauseText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Privacy policy / EULA, the rule the sign-in clause rests on: it opens the terms and the privacy policy, each at its own words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so each phrase is found where it is drawn
class PrivacyPolicyLinksTest {
    @get:Rule val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theClauseOpensEachLinkAtItsWords() {
        compose.setContent { ClauseText() }
        val clause = context.getString(R.string.string_clause)
        val node = compose.onNodeWithText(clause)
        val layout = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)

        fun open(words: Int): String? {
            val box = layout[0].getBoundingBox(clause.indexOf(context.getString(words)) + 1)
            node.performTouchInput { click(box.center) }
            // The last activity started (the first one is the rule's own screen).
            return generateSequence { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
                .last().takeIf { it.action == Intent.ACTION_VIEW }?.dataString
        }
        assertEquals(context.getString(R.string.string_terms_link), open(R.string.string_clause_terms_text))
        assertEquals(context.getString(R.string.string_privacy_policy_link), open(R.string.string_clause_privacy_text))
    }
}
