/*
 * Wraps a callback so that the instance itself is callable, delegating invoke to it.
 */
package com.syrinia.gamelauncher.ui.publish

class PublishToolbarClickAction(private val action: () -> Unit) :
    () -> Unit by action
