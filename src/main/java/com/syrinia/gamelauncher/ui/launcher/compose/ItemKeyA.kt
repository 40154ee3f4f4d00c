/*
 * Returns keyOf of the item at an in-range index, never null.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

class ItemKeyA(
    private val keyOf: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(p1: Int): Any = keyOf(items[p1])
}
