/*
 * Has the same type and empty body as NoopStringHandler.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

val NotNullStringHandler: (String) -> Unit = {}
