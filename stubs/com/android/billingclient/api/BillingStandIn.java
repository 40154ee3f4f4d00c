/*
 * The store behind the Play Billing stand-in, in memory: the products listed for sale and the purchases of this
 * device's account. It lists no product and the user owns nothing: only a test's own call adds a product or a
 * purchase (one the user started but has not paid, pending, which a later call marks paid), or has the user pay the
 * next purchase flow launched; nothing in the app calls those.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingStandIn {
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    /** Each purchase's JSON and product type, by purchase token. */
    private static final Map<String, JSONObject> purchases = new LinkedHashMap<>();
    private static final Map<String, String> productTypes = new LinkedHashMap<>();
    private static boolean payNextFlow;
    private static int flowsLaunched;

    private BillingStandIn() {
    }

    public static synchronized void addProduct(String json) throws JSONException {
        ProductDetails product = new ProductDetails(json);
        products.put(product.getProductId(), product);
    }

    /** A purchase the user has started and not paid yet; gives its token. */
    public static synchronized String addPendingPurchase(String productId, String productType) throws JSONException {
        String token = "token-" + (purchases.size() + 1) + "-" + productId;
        purchases.put(token, new JSONObject().put("orderId", "GPA." + token).put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", Purchase.PurchaseState.PENDING)
                .put("purchaseToken", token).put("acknowledged", false));
        productTypes.put(token, productType);
        return token;
    }

    /** The user has paid the pending purchase. */
    public static synchronized void completePurchase(String token) throws JSONException {
        purchases.get(token).put("purchaseState", Purchase.PurchaseState.PURCHASED);
    }

    /** The user pays the next purchase flow the app launches (without this call a flow is cancelled). */
    public static synchronized void payNextFlow() {
        payNextFlow = true;
    }

    /**
     * A launched flow for [product]: if paid (see payNextFlow), the purchase now held, with a signature (the stand-in's
     * own: the backend stand-in checks only that there is one); else null.
     */
    static synchronized Purchase payFlow(ProductDetails product) {
        flowsLaunched++;
        if (!payNextFlow) return null;
        payNextFlow = false;
        try {
            String token = addPendingPurchase(product.getProductId(), product.getProductType());
            completePurchase(token);
            return new Purchase(purchases.get(token).toString(), "signature-" + token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many purchase flows the app has launched, paid or not. */
    public static synchronized int flowsLaunched() {
        return flowsLaunched;
    }

    /** The purchases the account holds (bought and not consumed), of one product type. */
    public static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> owned = new ArrayList<>();
        for (Map.Entry<String, JSONObject> purchase : purchases.entrySet()) {
            if (productType.equals(productTypes.get(purchase.getKey()))) {
                owned.add(new Purchase(purchase.getValue().toString(), ""));
            }
        }
        return owned;
    }

    static synchronized List<ProductDetails> products(List<QueryProductDetailsParams.Product> query) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : query) {
            ProductDetails product = products.get(wanted.getProductId());
            if (product != null && product.getProductType().equals(wanted.getProductType())) found.add(product);
        }
        return found;
    }

    static synchronized BillingResult acknowledge(String token) {
        JSONObject purchase = purchases.get(token);
        if (purchase == null) return new BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "no purchase " + token);
        try {
            purchase.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new BillingResult(BillingClient.BillingResponseCode.OK, "");
    }

    static synchronized BillingResult consume(String token) {
        if (purchases.remove(token) == null) {
            return new BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "no purchase " + token);
        }
        productTypes.remove(token);
        return new BillingResult(BillingClient.BillingResponseCode.OK, "");
    }

    /** A new install: no product listed, nothing owned. */
    public static synchronized void clear() {
        products.clear();
        purchases.clear();
        productTypes.clear();
        payNextFlow = false;
        flowsLaunched = 0;
    }
}
