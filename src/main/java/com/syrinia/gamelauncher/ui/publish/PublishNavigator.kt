/*
 * Lets callers request upward navigation without depending on how navigation is done.
 */
package com.syrinia.gamelauncher.ui.publish

interface PublishNavigator {
    fun navigateUp()
}
