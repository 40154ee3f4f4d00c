/*
 * Holds an internal lambda that takes one String and ignores it, returning Unit.
 */
package com.syrinia.gamelauncher.ui.user

internal val StringItemNoOp: (String) -> Unit = { }
