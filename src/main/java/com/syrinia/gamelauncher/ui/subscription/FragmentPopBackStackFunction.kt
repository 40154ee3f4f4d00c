/*
 * Wraps a FragmentManager as a no-argument function that pops its back stack.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.fragment.app.FragmentManager

class FragmentPopBackStackFunction(
    private val manager: FragmentManager
) : () -> Unit {
    override fun invoke() {
        manager.popBackStack()
    }
}
