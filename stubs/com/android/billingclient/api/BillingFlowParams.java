/*
 * Stand-in for Play Billing's purchase flow request (com.android.billingclient.api.BillingFlowParams). The stand-in
 * client cancels every flow (nothing can be paid here), so what the request names is not kept.
 */
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public static final class ProductDetailsParams {
        public static final class Builder {
            public Builder setProductDetails(ProductDetails productDetails) {
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams();
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class SubscriptionUpdateParams {
        public static final class ReplacementMode {
            public static final int WITHOUT_PRORATION = 3;

            private ReplacementMode() {
            }
        }

        public static final class Builder {
            public Builder setOldPurchaseToken(String purchaseToken) {
                return this;
            }

            public Builder setSubscriptionReplacementMode(int replacementMode) {
                return this;
            }

            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams();
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class Builder {
        public Builder setObfuscatedAccountId(String accountId) {
            return this;
        }

        public Builder setObfuscatedProfileId(String profileId) {
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            return this;
        }

        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams subscriptionUpdateParams) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
