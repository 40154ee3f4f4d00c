/*
 * Exposes the fragment at the top of the back stack inside `R.id.fragment_container` as Compose
 * state. The state starts from the fragment found on the first composition. A back-stack listener
 * stays registered for as long as the state is in the composition.
 */
package com.syrinia.gamelauncher.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.extension.topFragment
import com.syrinia.gamelauncher.R

import backstack.BackStackListener

@Composable
fun rememberFragmentStackTopChange(): State<Fragment?> {
    // Requires the host activity to be a `FragmentActivity`, otherwise the cast throws.
    val fragmentManager = (LocalContext.current.findActivity() as FragmentActivity).supportFragmentManager
    // Read once, with no keys, so this value is only the starting value and later changes arrive
    // through the listener.
    val topFragment = remember {
        fragmentManager.topFragment(R.id.fragment_container)
    }
    val topFragmentChange = produceState(topFragment) {
        val listener = BackStackListener(fragmentManager, this)
        fragmentManager.addOnBackStackChangedListener(listener)

        // Suspends until the state leaves the composition, then unregisters the listener so it
        // does not outlive the composable.
        awaitDispose { fragmentManager.removeOnBackStackChangedListener(listener) }
    }

    return topFragmentChange
}
