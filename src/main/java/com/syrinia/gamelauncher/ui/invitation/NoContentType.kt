/*
 * A content-type function that returns null for every item.
 */
package com.syrinia.gamelauncher.ui.invitation

object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
