/*
 * Wraps a no-argument callback so that invoking the instance runs it by delegation.
 */
package com.syrinia.gamelauncher.ui.publish

class GameListSheetClickAction(private val action: () -> Unit) :
    () -> Unit by action
