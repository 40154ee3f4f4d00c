/* Stand-in for AppLovin MAX's reward (com.applovin.mediation.MaxReward): the amount a watched rewarded ad grants. */
package com.applovin.mediation;

public class MaxReward {
    private final int amount;

    public MaxReward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
