/*
 * Maps a grid index to a content type by applying typeOf to list[index].
 */
package com.syrinia.gamelauncher.ui.launcher.compose

class ListItemContentType(
    private val typeOf: (Any?) -> Any?,
    private val list: List<Any?>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? = list[index].let(typeOf)
}
