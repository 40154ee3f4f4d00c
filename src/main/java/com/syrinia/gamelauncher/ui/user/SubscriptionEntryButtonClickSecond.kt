/*
 * Wraps the supplied click handler in a lambda that calls it.
 */
package com.syrinia.gamelauncher.ui.user

internal fun SubscriptionEntryButtonClickSecond(onClick: () -> Unit): () -> Unit = { onClick() }
