/*
 * Hosts the add-launcher-app Compose screen inside a fragment. launch hands a fresh instance and
 * the container id to fm.slideIn. onCreateView builds a ComposeView that renders
 * AddLauncherAppRoute under OXOTheme. The route gets a navigator wrapping this fragment, so its up
 * action pops the parent fragment manager's back stack.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class AddLauncherAppFragment : Hilt_AddLauncherAppFragment() {

    companion object {
        fun launch(fm: FragmentManager, @IdRes containerId: Int) {
            fm.slideIn(AddLauncherAppFragment(), containerId)
        }
    }

    /* ---------------------------------------------
     * Overrides Methods
     * --------------------------------------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view when the fragment sits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OXOTheme {
                AddLauncherAppRoute(navigator = AddLauncherAppFragmentNavigator(this@AddLauncherAppFragment))
            }
        }
    }
}
