/*
 * Subscription status, where any state but None counts as having an order and only Active counts
 * as active.
 */
package com.syrinia.gamelauncher.ui.subscription;

public enum PremiumState {
    None, Active, OnHold;

    public final boolean isActive() {
        return this == PremiumState.Active;
    }

    public final boolean getHasOrder() {
        return this != None;
    }
}
