/*
 * Holds an internal lambda with no parameters and an empty body, so calling it does nothing.
 */
package com.syrinia.gamelauncher.ui.user

internal val EmptyAction: () -> Unit = { }
