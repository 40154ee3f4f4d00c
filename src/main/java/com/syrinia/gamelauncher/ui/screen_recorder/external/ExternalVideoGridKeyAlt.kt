/*
 * Turns a grid index into a key by applying block to that list element.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

internal class ExternalVideoGridKeyAlt(
    private val block: (Any?) -> Any,
    private val list: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = block(list[index])
}
