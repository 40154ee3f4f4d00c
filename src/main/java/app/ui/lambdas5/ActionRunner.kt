/*
 * Runs one of three actions chosen by the kind code fixed at construction, casting target to
 * whatever type that branch needs. Kinds 0 and 1 navigate and return Unit. Every other kind
 * returns the shortcutInstaller of a LauncherFragment target, so callers must read the Any? result
 * according to the kind they built.
 */
package app.ui.lambdas5

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import com.syrinia.gamelauncher.ui.main.MainViewCallback

class ActionRunner(
    private val target: Any?,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val navigator = target as CommunityNavigator
                navigator.navigateToPostPage()
                return Unit
            }

            1 -> {
                val context = target as Context
                // The activity found must be a FragmentActivity that also implements
                // MainViewCallback, or one of the casts throws ClassCastException.
                val fragmentActivity = context.findActivity() as FragmentActivity
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. This pop
                // is queued rather than run immediately, and the screen switch below is issued
                // after it.
                fragmentActivity.supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                (fragmentActivity as MainViewCallback).switchToScreenRecorder()
                return Unit
            }

            else -> {
                val receiver = target as LauncherFragment
                return receiver.shortcutInstaller
            }
        }
    }
}
