/*
 * Hosts the Compose UsageAccessDialog in a fragment. launch hands a new instance, the request code
 * and the "usage_access" tag to the FragmentManager launch extension. Both dialog callbacks end in
 * dismiss, which pops the parent back stack.
 */
package com.syrinia.gamelauncher.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.extension.launch
import com.syrinia.gamelauncher.utils.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsageAccessDialogFragment: Hilt_UsageAccessDialogFragment() {

    companion object {
        fun launch(fm: FragmentManager, requestCode: Int) {
            fm.launch(UsageAccessDialogFragment(), requestCode, "usage_access")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // onDismiss is remembered with the fragment as its key, so recomposition reuses
                // the same lambda. onSettingsClick captures the current Context each time it is
                // composed.
                UsageAccessDialog(
                    // Opens the system usage-access screen, then closes this dialog.
                    onSettingsClick = LocalContext.current.let { context ->
                        { PermissionHelper.requestUsageAccessPermission(context); dismiss() }
                    },
                    onDismiss = remember(this@UsageAccessDialogFragment) { { dismiss() } },
                )
            }
        }
    }

    /**
     * Pops the parent manager's back stack synchronously. If the stack is empty, nothing is popped
     * and the dialog stays.
     */
    fun dismiss() {
        parentFragmentManager.popBackStackImmediate()
    }
}
