/*
 * Turns a per-item content-type function into a lookup by index over items; an index outside items
 * throws.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

private class ItemContentTypeLambda(
    private val contentType: (item: Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
