/*
 * Callbacks a navigation fragment exposes for scrolling, back presses and user interaction, plus
 * static default behaviours.
 */
package com.syrinia.gamelauncher.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for navigation fragments.
 */
public interface MainNavigationFragment {
    void scrollToTop();
    boolean onBackPressed();
    void onUserInteraction();

    /**
     * Defaults: onBackPressed returns false, while onUserInteraction and scrollToTop do nothing.
     */
    final class DefaultImpls {
        public static boolean onBackPressed(@NotNull MainNavigationFragment fragment) {
            return false;
        }

        public static void onUserInteraction(@NotNull MainNavigationFragment fragment) {}

        public static void scrollToTop(@NotNull MainNavigationFragment fragment) {}
    }
}
