/*
 * Implements a one-argument callback whose branch is chosen by the selector given at construction.
 * captured holds what that branch needs, and p1 is the runtime argument. Selector 0 copies a
 * HighlightEditorViewState with a new music URL. Selector 1 handles splash-screen events. Any
 * other selector returns p1 as a Modifier weighted 1f inside the captured ColumnScope. Each branch
 * casts both values to its own types, so pairing a selector with the wrong arguments throws
 * ClassCastException.
 */
package app.ui.callbacks8

import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.fadeStartActivity
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.splash.SplashActivity
import com.syrinia.gamelauncher.ui.splash.viewmodel.SplashViewModel
import com.syrinia.gamelauncher.utils.PermissionHelper

class ActionHandlerLambda(private val captured: Any?, private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // The same captured value fills both musicUrl and initialMusicUrl, so the
            // selection matches the loaded music.
            0 -> (p1 as HighlightEditorViewState).copy(musicUrl = captured as String?, initialMusicUrl = captured
            )
            1 -> {
                val activity = captured as SplashActivity
                // Only the GoMainPage event has any effect here.
                when (p1 as SplashViewModel.Event) {
                    is SplashViewModel.Event.GoMainPage -> {
                        val hasUsagePermission =
                            PermissionHelper.hasUsageAccessPermission(activity)
                        // Records analytics properties from the usage-access check and three
                        // appConfig flags before leaving the splash screen.
                        Analytics.setUsagePermissionProperty(hasUsagePermission)
                        Analytics.setBackgroundDetectEnabled(activity.appConfig.keepBackgroundDetectEnabled)
                        Analytics.setReceivePlayingNotificationEnabled(activity.appConfig.playingNotificationEnabled)
                        Analytics.setSendPlayingNotificationEnabled(activity.appConfig.notifyPlayingEnabled)
                        activity.fadeStartActivity(Intent(activity, MainActivity::class.java))
                        // Finishing after the fade launch removes the splash activity from the
                        // back stack, so pressing back from MainActivity does not return here.
                        activity.finish()
                    }
                }
            }
            else -> with(captured as ColumnScope) { (p1 as Modifier).weight(1f) }
        }
    }
}
