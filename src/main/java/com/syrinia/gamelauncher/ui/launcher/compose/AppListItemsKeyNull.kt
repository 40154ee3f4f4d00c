/*
 * A singleton function that maps every input, null included, to null.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

internal object AppListItemsKeyNull : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
