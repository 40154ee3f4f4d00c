/*
 * Holds an internal lambda that names its single Int parameter with an underscore and does
 * nothing.
 */
package com.syrinia.gamelauncher.ui.user

internal val IntNoOp: (Int) -> Unit = { _ -> }
