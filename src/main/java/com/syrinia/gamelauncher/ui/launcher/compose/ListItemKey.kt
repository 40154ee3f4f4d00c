/*
 * Maps a grid index to a key by applying keyOf to list[index].
 */
package com.syrinia.gamelauncher.ui.launcher.compose

class ListItemKey(private val keyOf: (Any?) -> Any, private val list: List<Any?>) : ((Int) -> Any) {
    override fun invoke(index: Int): Any = list[index].let { keyOf(it) }
}
