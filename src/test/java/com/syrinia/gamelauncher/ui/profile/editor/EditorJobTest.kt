package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.syrinia.core_repo.api.UserApi
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.signedInProfileTab
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Editing the profile: the Profile tab's "Edit profile" opens the profile editor; a new name saved there reaches the
 * server, and the tab shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorJobTest {
    @After fun stop() = stopAppAndFresco()

    @Test
    fun aNewNameIsSavedFromTheTabsEditor() = runBlocking<Unit> {
        val (main, tab) = signedInProfileTab()
        val me = FirebaseAuth.getInstance().uid!!
        clickText(main.getString(R.string.edit_profile), tab.requireView())
        awaitFrames { main.supportFragmentManager.fragments.last() is ProfileEditorFragment }
        val editor = main.supportFragmentManager.fragments.last().requireView()
        // The name field comes first; the save button, under the bio, shows the last text.
        type(composeNodes(editor).first { SemanticsActions.SetText in it.config }, "Bob")
        shot("profile-tab-editor", editor)
        composeNodes(editor).last { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == main.getString(R.string.string_save) }.tap()
        awaitFrames { runBlocking { api<UserApi>(me).getUser(me) }.displayName == "Bob" }
        node(tab.requireView(), "Bob")
    }
}
