/*
 * Reports a screen view to Analytics on each back stack change of the activity's fragment manager,
 * taking the screen name from the fragment in the main container.
 */
package app.intent

import androidx.fragment.app.FragmentManager

import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.topFragment
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.user.UserProfileFragment

class BackStackListener(
    private val activity: MainActivity,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val fragment = activity.supportFragmentManager.topFragment(R.id.fragment_container)
        val root = activity.supportFragmentManager.findFragmentById(R.id.main_container)
        // Only log the root screen when no fragment is stacked above it
        if (fragment == null) {
            // User profiles report their own screen name, the launcher a fixed name, and any other
            // root its class's simple name; an empty main container logs nothing.
            when (root) {
                is UserProfileFragment -> {
                    Analytics.logScreenView(root.screenName)
                }

                is LauncherFragment -> {
                    Analytics.logScreenView("launcher_screen")
                }

                else -> {
                    root?.let {
                        Analytics.logScreenView(it::class.java.simpleName)
                    }
                }
            }
        }
    }
}
