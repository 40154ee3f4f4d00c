/*
 * Returns a new lambda that invokes the given click handler.
 */
package com.syrinia.gamelauncher.ui.user

internal fun SubscriptionEntryButtonClickFirst(onClick: () -> Unit): () -> Unit = { onClick() }
