/*
 * Stand-in for Play Billing's purchase flow request (com.android.billingclient.api.BillingFlowParams): of what the
 * request names it keeps the product, which a flow the stand-in client answers as paid buys (see BillingStandIn).
 */
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static final class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /**
             * The offer token is dropped here; the library keeps it and requires one for a
             * subscription.
             */
            public Builder setOfferToken(String offerToken) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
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

    private final ProductDetails product;

    private BillingFlowParams(ProductDetails product) {
        this.product = product;
    }

    /** The product the flow buys. */
    ProductDetails product() {
        return product;
    }

    public static final class Builder {
        private ProductDetails product;

        public Builder setObfuscatedAccountId(String accountId) {
            return this;
        }

        public Builder setObfuscatedProfileId(String profileId) {
            return this;
        }

        /**
         * Keeps only the first entry and throws on an empty list; the library keeps every entry.
         */
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            product = productDetailsParamsList.get(0).productDetails;
            return this;
        }

        /**
         * Ignored, unlike the library, which sends the old purchase and replacement mode.
         */
        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams subscriptionUpdateParams) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(product);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
