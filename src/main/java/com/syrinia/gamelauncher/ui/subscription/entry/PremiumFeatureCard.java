/*
 * Lists the premium feature cards, each paired with a fixed page index from 0 to 5.
 */
package com.syrinia.gamelauncher.ui.subscription.entry;

public enum PremiumFeatureCard {
    RemoveAd(0),
    History(1),
    Youtube(2),
    PlayerList(3),
    Cover(4),
    More(5);

    /**
     * In the shown constants, page always equals the ordinal, so reordering them without
     * renumbering would break that match.
     */
    public final int page;

    PremiumFeatureCard(int page) {
        this.page = page;
    }

    public final int getPage() {
        return page;
    }
}
