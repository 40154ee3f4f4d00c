/*
 * Returns typeOf of the item at an index, which must be valid.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

class ItemContentTypeA(
    private val typeOf: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(p1: Int): Any? = typeOf(items[p1])
}
