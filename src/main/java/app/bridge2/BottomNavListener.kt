/*
 * Adapts one target object to several unrelated callback roles: a jsoup node visitor, a
 * colour-space double function, a Media3 player-event dispatcher and a bottom-navigation selection
 * listener. Each override casts target to the type its role needs, and kind is used only by the
 * player-event dispatch. The only state is those two constructor values, so the object passed in
 * must match the callbacks it is later used for. A mismatched target only fails, with a
 * ClassCastException, when that callback is invoked.
 */
package app.bridge2

import android.view.MenuItem
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.PlayerInfo
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.google.android.material.navigation.NavigationBarView
import org.jsoup.helper.Consumer
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import timber.log.Timber

/**
 * target and kind are fixed at construction, so one instance works only for the roles whose cast
 * matches the object it was built with.
 */
class BottomNavListener(
    val target: Any,
    val kind: Int
) : DoubleFunction, ListenerSet.Event<Player.Listener>, NavigationBarView.OnItemSelectedListener, NodeVisitor {

    /**
     * Called on entering each node during traversal; only Element nodes reach the consumer, and
     * text, comment and other node types are skipped.
     */
    override fun head(node: Node, depth: Int) {
        @Suppress("UNCHECKED_CAST")
        val consumer = target as Consumer<Element>
        if (node is Element) {
            consumer.accept(node)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(inp: Double): Double {
        val companion = Rgb.Companion
        // Passes the value straight to the function held in target and returns its result
        // unchanged.
        return (target as (Double) -> Double)(inp)
    }

    // kind picks which player event is forwarded to the listener
    override fun invoke(listener: Player.Listener) {
        // Any kind other than 1 or 2, including 0, takes the metadata branch, so target must then
        // be of that branch's type.
        when (kind) {
            1 -> listener.onSeekForwardIncrementChanged((target as SimpleBasePlayer.State).seekForwardIncrementMs)
            2 -> listener.onPlaybackStateChanged((target as PlayerInfo).y)
            else -> listener.onMediaMetadataChanged((target as androidx.media3.session.g).m.a.z)
        }
    }

    /**
     * Returning true marks the tapped item as selected in the bar; unknown ids return false and
     * leave the selection unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val mainActivity = target as MainActivity
        val companion = MainActivity.Companion
        when (item.itemId) {
            R.id.chat -> {
                Analytics.logClickBottomNavigateChat()
                Timber.i("switch to chat")
                // Every branch does the same three steps: allow reordering so the fragment manager
                // can optimise the operations, replace whatever is in main_container, and commit
                // without throwing if the activity state is already saved; a change committed that
                // way can be lost on restore.
                with(mainActivity.supportFragmentManager.beginTransaction()) {
                    setReorderingAllowed(true)
                    replace(R.id.main_container, mainActivity.chatEntryFragmentLazy.value)
                    commitAllowingStateLoss()
                }
            }
            R.id.community -> {
                // The forum click event is not logged while the page switcher reports a pending
                // action, but the fragment switch still happens.
                if (!mainActivity.forumReelsPageSwitcher.hasPendingAction()) {
                    Analytics.logClickBottomNavigateForum()
                }
                Timber.i("switch to forum")
                with(mainActivity.supportFragmentManager.beginTransaction()) {
                    setReorderingAllowed(true)
                    replace(R.id.main_container, mainActivity.forumFragmentLazy.value)
                    commitAllowingStateLoss()
                }
            }
            R.id.profile -> {
                Analytics.logClickBottomNavigateProfile()
                Timber.i("switch to profile, pendingNavToProfileActivity ${mainActivity.pendingNavToProfileActivity}")
                with(mainActivity.supportFragmentManager.beginTransaction()) {
                    setReorderingAllowed(true)
                    // The arguments are reset on every profile selection, so the fragment always
                    // sees the current KEY_YT_TAB value.
                    replace(R.id.main_container, mainActivity.userProfileFragmentLazy.value.apply {
                        arguments = bundleOf(
                            "KEY_YT_TAB" to mainActivity.pendingNavToProfileActivity
                        )
                    })
                    commitAllowingStateLoss()
                }
                // Cleared after the commit so the flag applies once: pending true puts true in the
                // bundle, and the next profile tap passes false unless something sets it again.
                mainActivity.pendingNavToProfileActivity = false
            }
            R.id.screenrecord -> {
                Analytics.logClickBottomNavigateRecord()
                Timber.i("switch to screenrecord")
                with(mainActivity.supportFragmentManager.beginTransaction()) {
                    setReorderingAllowed(true)
                    replace(R.id.main_container, mainActivity.screenRecorderFragmentLazy.value)
                    commitAllowingStateLoss()
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Leaving a node does nothing beyond the interface's default behaviour.
     */
    override fun tail(node: Node, depth: Int) {
        super.tail(node, depth)
    }
}
