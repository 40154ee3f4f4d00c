/*
 * Sets the privacy-options status to REQUIRED, then checks General settings. It must show a
 * clickable privacy options entry, which is captured in a screenshot. Tapping the entry must show
 * a dialog whose positive button closes it, and General settings must stay on top. The fixed
 * screen qualifiers keep the screenshot's size steady.
 */
package com.syrinia.gamelauncher.ui.setting.general

import android.app.AlertDialog
import android.content.DialogInterface
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.guestProfileTab
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.setting.openSettings
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.tapText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Ad consent: where privacy options are required, General settings' entry for them shows their form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PrivacyOptionsJobTest {
    /**
     * The consent information is set in the test body before guestProfileTab starts the app, so
     * the required status is in place from the start.
     */
    private val consent = UserMessagingPlatform.getConsentInformation(null)

    @After fun stop() = stopApp()

    @Test
    fun thePrivacyOptionsEntryShowsTheirForm() {
        consent.setPrivacyOptionsRequirementStatus(PrivacyOptionsRequirementStatus.REQUIRED)
        val (main, tab) = guestProfileTab()
        openSettings(main, tab)
        tapText(main, main.getString(R.string.string_general_setting))
        val entry = main.getString(R.string.string_privacy_options)
        shown(main, entry, clickable = true)
        shot("stores-general-settings", main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.view)

        tapText(main, entry)
        // Waits for Robolectric's latest recorded dialog to be showing; the form is then expected
        // to be a platform AlertDialog.
        awaitFrames { ShadowDialog.getLatestDialog()?.isShowing == true }
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitFrames { !form.isShowing }
        // The container must still hold General settings once the form closes, so confirming it
        // does not navigate away.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is GeneralSettingsFragment)
    }
}
