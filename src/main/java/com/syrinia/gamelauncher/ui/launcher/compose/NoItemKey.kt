/*
 * Item function that ignores its argument, for lists needing no per-item value.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

object NoItemKey : ((Any?) -> Any?) {
    override fun invoke(item: Any?): Any? = null       // always returns null
}
