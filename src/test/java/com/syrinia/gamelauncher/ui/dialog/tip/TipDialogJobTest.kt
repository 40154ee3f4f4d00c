package com.syrinia.gamelauncher.ui.dialog.tip

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment
import com.syrinia.gamelauncher.stopApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Version tips: the launcher's tips row opens the tip dialog (injected by the app's own graph), which lists
 * the unread tips from remote config, newest expiry first; each tip's button marks it read and drops it, the dialog
 * closes after the last, and the tips read again from remote config stay read, so the row goes.
 */
@RunWith(RobolectricTestRunner::class)
class TipDialogJobTest {
    @After
    fun stop() {
        stopApp()
        Fresco.shutDown()
    }

    @Test
    fun eachTipReadLeavesTheListUntilTheDialogCloses() {
        startApp()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("version_tips" to """[
            {"title":"Old","description":"d1","imageUrl":"","expiryDate":"2026-01-01"},
            {"title":"New","description":"d2","imageUrl":"","expiryDate":"2027-01-01"}]"""))
        val main = setUpMain().get()
        // The older XML launcher, the dialog's caller in the first commit: its tips row opens the dialog with the
        // app config's unread tips.
        val launcher = AppsLauncherFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.fragment_container, launcher).commitNow()
        fun tipsRow(): View? =
            launcher.view?.findViewById<RecyclerView>(R.id.gameList)?.findViewById<View>(R.id.tipsIcon)?.parent as View?
        awaitFrames { tipsRow() != null }
        tipsRow()!!.performClick()
        awaitFrames { launcher.childFragmentManager.findFragmentByTag("tip") != null }
        val dialog = launcher.childFragmentManager.findFragmentByTag("tip") as TipDialogFragment

        fun items(): List<View> = dialog.view?.findViewById<RecyclerView>(R.id.rv_tips)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList()
        fun titles() = items().map { it.requireViewById<TextView>(R.id.title).text.toString() }
        awaitFrames { titles() == listOf("New", "Old") }
        items().first().requireViewById<View>(R.id.clickToAction).performClick()
        awaitFrames { titles() == listOf("Old") }
        items().first().requireViewById<View>(R.id.clickToAction).performClick()
        awaitFrames { !dialog.isAdded }
        awaitFrames { tipsRow() == null }
    }
}
