/*
 * Stores one Float ratio, given directly or as x divided by y.
 */
package com.syrinia.core.compose.widget

data class AspectRatio(val value: Float) {
    constructor(x: Int, y: Int) : this(x.toFloat() / y)
    constructor(x: Float, y: Float) : this(x / y)
}
