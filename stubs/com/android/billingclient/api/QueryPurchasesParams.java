/* Stand-in for Play Billing's owned-purchases query (com.android.billingclient.api.QueryPurchasesParams). */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        /**
         * No type set still builds; the library's build throws IllegalArgumentException.
         */
        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }

    private final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProductType() {
        return productType;
    }
}
