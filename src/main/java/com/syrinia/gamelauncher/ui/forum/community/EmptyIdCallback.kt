/*
 * Single shared function of one String that discards its argument and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyIdCallback : Function1<String, Unit> {
    override fun invoke(id: String) = Unit
}
