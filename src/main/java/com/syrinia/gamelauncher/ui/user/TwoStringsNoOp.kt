/*
 * Holds an internal lambda taking two Strings, both named with underscores and ignored.
 */
package com.syrinia.gamelauncher.ui.user

internal val TwoStringsNoOp: (String, String) -> Unit = { _, _ -> }
