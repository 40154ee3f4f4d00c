/*
 * Holds an internal parameterless lambda that does nothing; it has the same type as EmptyAction.
 */
package com.syrinia.gamelauncher.ui.user

internal val UnitAction: () -> Unit = { }
