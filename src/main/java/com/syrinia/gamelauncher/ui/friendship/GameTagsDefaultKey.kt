/*
 * A key-mapping function that returns null for every input.
 */
package com.syrinia.gamelauncher.ui.friendship

private object GameTagsDefaultKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
