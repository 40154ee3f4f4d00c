/*
 * Holds one action, and calling this object just runs that action.
 */
package com.syrinia.gamelauncher.ui.user

internal class UserInfoBlockClick2(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() = action()
}
