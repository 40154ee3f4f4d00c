/*
 * Grid key function that maps every item, of any type, to null.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

object DefaultGridItemKey : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}
