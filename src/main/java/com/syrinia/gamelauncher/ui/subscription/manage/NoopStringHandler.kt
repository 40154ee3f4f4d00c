package com.syrinia.gamelauncher.ui.subscription.manage

/**
 * Accepts a string and ignores it; shared default handler.
 */
val NoopStringHandler: (String) -> Unit = {}
