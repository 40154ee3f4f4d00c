/*
 * Returns the grid key that block gives for the list element at index.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

internal class ExternalVideoGridKey(
    private val block: (Any?) -> Any,
    private val list: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = block(list[index])
}
