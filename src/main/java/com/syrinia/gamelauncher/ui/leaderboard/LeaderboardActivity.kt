/*
 * Hosts the leaderboard screen by inflating a view-binding layout and rendering the Compose
 * LeaderboardScreen inside its compose view under OXOTheme. Companion helpers build explicit
 * intents whose extras carry an initial game id and, optionally, a last-week flag.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.databinding.ActivityLeaderboardBinding
import com.syrinia.gamelauncher.utils.FeatureManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LeaderboardActivity : Hilt_LeaderboardActivity() {

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Created lazily on first access and kept across configuration changes for this activity.
     */
    private val viewModel by viewModels<LeaderboardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.composeView.setContent {
            OXOTheme {
                // The navigator is built around this activity, so navigation actions run against
                // it.
                LeaderboardScreen(LeaderboardNavigatorImpl(this@LeaderboardActivity))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, LeaderboardActivity::class.java))
        }

        /**
         * Only the string key links this extra to its reader; launch() adds no extras at all.
         */
        fun launchForGame(context: Context, gameId: String) {
            val intent = Intent(context, LeaderboardActivity::class.java)
            intent.putExtra("KEY_INITIAL_GAME", gameId)
            context.startActivity(intent)
        }
        fun launchForLastWeekGame(context: Context, gameId: String) {
            context.startActivity(intentForLastWeekGame(context, gameId))
        }

        /**
         * Returns the intent without starting it, so callers can start or wrap it themselves; it
         * carries the same game extra as launchForGame plus a true last-week flag.
         */
        fun intentForLastWeekGame(context: Context, gameId: String): Intent {
            val intent = Intent(context, LeaderboardActivity::class.java)
            intent.putExtra("KEY_INITIAL_GAME", gameId)
            intent.putExtra("KEY_INITIAL_TO_LAST_WEEK", true)
            return intent
        }
    }
}
