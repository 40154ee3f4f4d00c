/*
 * Hosts the booster screen in a fragment container and gates it on login. Shortcut intents start
 * the activity in a new task and mark shortcut mode. Overlay launches carry a screen position
 * instead. Each onResume checks the session. If logged in, it reads the extras and adds
 * BoosterFragment when the container is empty; if not, it opens login and sets loginRequested.
 * onStop finishes the activity in shortcut mode unless a login is pending.
 */
package com.syrinia.gamelauncher.ui.booster

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.ActivityBoosterBinding
import com.syrinia.gamelauncher.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BoosterActivity : Hilt_BoosterActivity() {
    @Inject
    lateinit var userSession: UserSession
    /**
     * True from the moment login is opened here until a later onResume finds the user logged in.
     */
    private var loginRequested = false

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK allows the start from a non-activity context such as a shortcut.
         * No position extras are added, so onResume reads x and y as -1.
         */
        fun getLaunchBoostIntent(from: Context, pkgName: String, isWebGame: Boolean, webGameUrl: String?): Intent {
            val intent = Intent(from, BoosterActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtras(bundleOf("params_shortcut_mode" to true,
                "params_boost_pkg_name" to pkgName,
                "params_is_web_game" to isWebGame,
                "params_web_game_url" to webGameUrl))
            return intent
        }

        /**
         * The default x and y of -1f match the fallback onResume uses when these extras are
         * absent.
         */
        fun launchBoostOverlay(from: Context, pkgName: String, x: Float = -1f, y: Float = -1f, isWebGame: Boolean,
            webGameUrl: String) {
            val intent = Intent(from, BoosterActivity::class.java)
            intent.putExtras(bundleOf("params_position_x" to x,
                "params_position_y" to y,
                "params_boost_pkg_name" to pkgName,
                "params_is_web_game" to isWebGame,
                "params_web_game_url" to webGameUrl))
            from.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBoosterBinding.inflate(layoutInflater).root)
    }

    override fun onResume() {
        super.onResume()
        if (userSession.isUserLoggedIn()) {
            loginRequested = false
            // A missing package name becomes an empty string and is still passed to the fragment.
            val pkgName = intent.getStringExtra("params_boost_pkg_name") ?: ""
            val isWebGame = intent.getBooleanExtra("params_is_web_game", false)
            val webGameUrl = intent.getStringExtra("params_web_game_url")
            val x = intent.getFloatExtra("params_position_x", -1F)
            val y = intent.getFloatExtra("params_position_y", -1F)
            val shortcutMode = intent.getBooleanExtra("params_shortcut_mode", false)
            // This runs on every resume, for example after returning from login or from the
            // background. The empty-container check keeps it from stacking a second fragment and
            // keeps the one restored after recreation.
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                BoosterFragment.launch(supportFragmentManager, R.id.fragment_container, pkgName, isWebGame, webGameUrl, x, y, shortcutMode)
            }
        } else {
            // Set before starting login, because login covering this activity triggers onStop,
            // which would otherwise finish it in shortcut mode.
            loginRequested = true
            startActivity(LoginActivity.getStartIntent(this))
        }
    }

    override fun onStop() {
        super.onStop()
        // In shortcut mode the activity closes once hidden, unless it is waiting for login
        if (intent.getBooleanExtra("params_shortcut_mode", false) && !loginRequested) {
            finish()
        }
    }
}
