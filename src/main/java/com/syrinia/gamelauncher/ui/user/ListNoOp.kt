/*
 * Holds an internal lambda that accepts a List of Any and leaves the list untouched.
 */
package com.syrinia.gamelauncher.ui.user

internal val ListNoOp: (List<Any>) -> Unit = { }
