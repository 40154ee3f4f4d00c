/*
 * Passes each float to onPage truncated toward zero, so 2.7 gives page 2.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

public class PageIndexCollector(private val onPage: (Int) -> Unit) {
    public suspend fun emit(value: Float) = onPage.invoke(value.toInt())
}
