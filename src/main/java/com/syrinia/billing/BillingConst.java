/*
 * Holds the string keys that billing code shares: the premium plan's product id and the offer tags
 * that pick a monthly or yearly offer.
 */
package com.syrinia.billing;

import org.jetbrains.annotations.NotNull;

public final class BillingConst {
    @NotNull
    public static final String OFFER_TAG_MONTHLY = "monthly";

    @NotNull
    public static final String OFFER_TAG_YEARLY = "yearly";

    @NotNull
    public static final String PRODUCT_ID = "premium_plan";

    @NotNull
    public static final BillingConst INSTANCE = new BillingConst();
}
