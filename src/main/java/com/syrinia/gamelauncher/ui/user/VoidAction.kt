/*
 * Holds an internal parameterless lambda with an empty body that returns Unit when invoked.
 */
package com.syrinia.gamelauncher.ui.user

internal val VoidAction: () -> Unit = { }
