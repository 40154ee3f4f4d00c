/*
 * Single-method callback interface whose implementers handle a request to navigate up.
 */
package com.syrinia.gamelauncher.ui.publish;

public interface PublishNavigator {

    void navigateUp();
}
