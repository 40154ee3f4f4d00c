/*
 * Holds an internal lambda that takes a String through the unused implicit it parameter.
 */
package com.syrinia.gamelauncher.ui.user

internal val StringValueNoOp: (String) -> Unit = { }
