/*
 * A single-argument function whose kind picks a transformation. Kind 0 passes the decimal text of
 * an Int to fakeAppHistory. Kinds 3 and 4 return modified copies of view states. Any kind outside
 * 0 to 9 configures a NavArgumentBuilder.
 */
package app.navigation2

import androidx.navigation.NavArgumentBuilder

import com.syrinia.core_repo.fakeAppHistory
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.ramcosta.composedestinations.navargs.primitives.longNavType

class SwitchFunction1(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                // For example, 42 becomes "42". An argument that is not an Int throws
                // ClassCastException.
                val elem = it as Int
                fakeAppHistory(elem.toString())
            }
            1 -> {
                val it = it as String
            }
            2 -> {
                val it = it as String
            }
            // copy leaves the incoming state untouched and returns a new one with only
            // isProgressing changed.
            3 -> {
                (it as FriendListViewState).copy(isProgressing = true)
            }
            4 -> {
                (it as GameProfileUiState).copy(installStatus = InstallStatus.Installed)
            }
            5 -> {
                val it = it as String
            }
            6 -> {
                val it = it as String
            }
            7 -> {
                val it = it as ReelModel
            }
            8 -> {
                val it = it as ReelModel
            }
            9 -> {
                val it = it as YTVideo
            }
            else -> {
                // Reached for kinds such as 10 or -1. The argument gets a Long nav type with a
                // default of 0.
                val it = it as NavArgumentBuilder
                it.type = longNavType
                it.defaultValue = 0L
            }
        }
    }
}
