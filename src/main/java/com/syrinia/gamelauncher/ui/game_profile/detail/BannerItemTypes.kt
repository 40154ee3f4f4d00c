/*
 * Turns a list index into a possibly null value by passing the string at that index to
 * technoBabble.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

public class BannerItemTypes(private val technoBabble: (String) -> Any?, public val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = technoBabble.invoke(items[index])
}
