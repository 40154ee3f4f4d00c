/*
 * Wraps a click handler in a new lambda that forwards to it.
 */
package com.syrinia.gamelauncher.ui.user

internal fun FollowingInfoCallbackClick(onClick: () -> Unit): () -> Unit = { onClick() }
