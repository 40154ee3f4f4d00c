/*
 * Hosts the language filter screen in a Hilt fragment whose view is a ComposeView. The launch
 * function places a new instance into the given container through fm.launch. The content is
 * wrapped in OXOTheme and gets a navigator bound to this fragment, so navigating up pops the
 * parent manager's back stack.
 */
package com.syrinia.gamelauncher.ui.setting.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageFilterFragment : Hilt_LanguageFilterFragment() {
    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.launch(LanguageFilterFragment(), containerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    LanguageFilterRoute(navigator = LanguageFilterNavigatorImpl(this@LanguageFilterFragment))
                }
            }
        }
    }


}
