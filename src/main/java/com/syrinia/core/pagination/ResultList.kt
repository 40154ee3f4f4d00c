/*
 * Holds a list of items with an optional untyped tag, null by default.
 */
package com.syrinia.core.pagination

data class ResultList<T : Any>(
    val items: List<T>,
    val tag: Any? = null,
)
