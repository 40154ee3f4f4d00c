/*
 * Defines a private suspending function that returns its Boolean argument unchanged.
 */
package com.syrinia.gamelauncher.ui.reels

private suspend fun booleanIdentity(value: Boolean): Boolean = value
