/*
 * Gives a grid index the content type that block returns for that list element.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

internal class ExternalVideoGridContentType(
    private val block: (Any?) -> Any?,
    private val list: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = block(list[index])
}
