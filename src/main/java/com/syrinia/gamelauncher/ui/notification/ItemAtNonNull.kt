/*
 * Maps an index to its list element passed through the transform, giving a non-null result.
 */
package com.syrinia.gamelauncher.ui.notification

class ItemAtNonNull(
    private val transform: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = transform(items[index])
}
