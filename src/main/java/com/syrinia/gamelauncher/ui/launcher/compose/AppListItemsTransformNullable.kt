/*
 * Same as the non-null variant, except that the transform, and therefore the index function, may
 * return null.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private class AppListItemsTransformNullable(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
