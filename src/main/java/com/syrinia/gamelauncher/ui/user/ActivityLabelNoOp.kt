/*
 * Holds an internal lambda that accepts an ActivityLabel, ignores it and returns Unit.
 */
package com.syrinia.gamelauncher.ui.user

internal val ActivityLabelNoOp: (ActivityLabel) -> Unit = { }
