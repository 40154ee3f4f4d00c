/*
 * Hosts the Compose AppUpdateDialog in a fragment view placed into a given container. The
 * companion builds the fragment, sets forceUpdate, and then hands it to the manager's launch
 * extension. onCreateView reads forceUpdate to decide whether to offer a close button. Closing
 * pops the parent manager's back stack.
 */
package com.syrinia.gamelauncher.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.extension.launch
import com.syrinia.core.utils.arg
import com.syrinia.gamelauncher.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppUpdateDialogFragment : Hilt_AppUpdateDialogFragment() {

    companion object {
        fun launch(fm: FragmentManager, containerId: Int, forceUpdate: Boolean) {
            val frg = AppUpdateDialogFragment()
            // Set before launch so the value is in place when onCreateView reads it.
            frg.forceUpdate = forceUpdate
            fm.launch(frg, containerId)
        }
    }

    /**
     * Backed by the arg delegate, not a plain field; true hides the close button.
     */
    private var forceUpdate by arg<Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // A forced update offers no close button; "update" opens the app's Play Store page.
                AppUpdateDialog(
                    showClose = !forceUpdate,
                    onUpdateClick = { AppUtils.openPlayStore(requireContext()) },
                    onCloseClick = this@AppUpdateDialogFragment::dismiss,
                )
            }
        }
    }

    /**
     * Pops the back stack synchronously, so the fragment is removed before this call returns.
     */
    fun dismiss() {
        parentFragmentManager.popBackStackImmediate()
    }

}
