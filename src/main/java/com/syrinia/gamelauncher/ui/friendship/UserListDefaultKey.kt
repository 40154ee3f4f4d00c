/*
 * A key-mapping function that ignores its argument and always returns null.
 */
package com.syrinia.gamelauncher.ui.friendship

private object UserListDefaultKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
