/*
 * Shared do-nothing callback for places that need an argumentless action.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

val NoopAction: () -> Unit = {}
