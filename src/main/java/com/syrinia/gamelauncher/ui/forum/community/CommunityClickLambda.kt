/*
 * Function object that runs the wrapped onClick once per invocation and returns nothing.
 */
package com.syrinia.gamelauncher.ui.forum.community

class CommunityClickLambda(
    val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
