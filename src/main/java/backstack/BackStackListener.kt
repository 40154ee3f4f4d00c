package backstack

import androidx.compose.runtime.ProduceStateScope
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.syrinia.core.extension.topFragment
import com.syrinia.gamelauncher.R

/**
 * Hands the fragment on top of R.id.fragment_container to rememberFragmentStackTopChange's state on
 * every back-stack change (null once the stack above the root is empty).
 */
class BackStackListener(
    private val fragmentManager: FragmentManager,
    private val scope: ProduceStateScope<Fragment?>,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        scope.value = fragmentManager.topFragment(R.id.fragment_container)
    }
}
