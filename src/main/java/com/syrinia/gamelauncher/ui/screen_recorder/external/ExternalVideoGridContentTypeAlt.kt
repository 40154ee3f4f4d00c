/*
 * Maps a grid index to block's result for the list element there.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

internal class ExternalVideoGridContentTypeAlt(
    private val block: (Any?) -> Any?,
    private val list: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = block(list[index])
}
