/*
 * Holds an internal lambda that accepts a String and discards it without side effects.
 */
package com.syrinia.gamelauncher.ui.user

internal val StringTextNoOp: (String) -> Unit = { }
