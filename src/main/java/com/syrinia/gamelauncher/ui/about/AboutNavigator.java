/*
 * Single callback interface, onNavigateUp, with no default implementation.
 */
package com.syrinia.gamelauncher.ui.about;

public interface AboutNavigator {
    void onNavigateUp();
}
