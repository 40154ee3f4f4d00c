/*
 * Maps an index to its list element passed through the transform, which may return null.
 */
package com.syrinia.gamelauncher.ui.notification

class ItemAtNullable(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = transform(items[index])
}
