/*
 * Adapts a list and a transform into an index function that transforms items[index]; out-of-range
 * indexes throw.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private class AppListItemsTransform(
    private val transform: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = transform(items[index])
}
