/*
 * Return the receiver if non-null, else the block's result; one variant suspends.
 */
package com.syrinia.core.extension

suspend inline fun <T> T?.awaitIfNull(block: suspend () -> T): T {
    return if (this == null) block() else this
}

inline fun <T> T?.ifNull(block: () -> T): T {
    return if (this == null) block() else this
}
