package com.android.vending.billing;

// Stand-in for the Play Store's billing service (com.android.vending, bound with the action
// "com.android.vending.billing.InAppBillingService.BIND"), for runs on the Robolectric host, which has no Play Store.
// It answers the calls of the real billing client (billing 7.1.1) over the service's interface
// com.android.vending.billing.IInAppBillingService, as that client writes and reads them: billing supported, the
// details of the products in a data file (products.json beside this file), no owned purchases, and a purchase flow
// (PurchaseSheetActivity) that the user can only leave: it ends without a purchase. Nothing here reports a purchase.

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public class PlayStoreBillingService extends Binder {
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    // Transaction codes of the interface's methods that the client calls.
    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_SKU_DETAILS = 2;
    private static final int GET_BUY_INTENT = 3;
    private static final int GET_PURCHASES = 4;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;

    static final int OK = 0;
    static final int USER_CANCELED = 1;
    private static final int ITEM_UNAVAILABLE = 4;

    private final Context context;
    private final File products;

    /** The store of [context]'s app, selling the products listed in the JSON file [products]. */
    public PlayStoreBillingService(Context context, File products) {
        this.context = context.getApplicationContext();
        this.products = products;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code == INTERFACE_TRANSACTION) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // the billing API version
        data.readString(); // the calling package
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
                reply.writeNoException();
                reply.writeInt(OK);
                return true;
            case GET_SKU_DETAILS:
            case GET_SKU_DETAILS_EXTRA_PARAMS: {
                String type = data.readString();
                Bundle query = readBundle(data);
                return replyBundle(reply, details(type, query == null ? null : query.getStringArrayList("ITEM_ID_LIST")));
            }
            case GET_PURCHASES:
            case GET_PURCHASES_EXTRA_PARAMS: {
                Bundle out = new Bundle();
                out.putInt("RESPONSE_CODE", OK);
                out.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
                out.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                out.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                return replyBundle(reply, out);
            }
            case GET_BUY_INTENT:
            case GET_BUY_INTENT_EXTRA_PARAMS: {
                String productId = data.readString();
                String type = data.readString();
                return replyBundle(reply, buyIntent(productId, type));
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private static boolean replyBundle(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
        return true;
    }

    /** The details of the asked products of [type] that the data file lists, as the client parses them. */
    private Bundle details(String type, ArrayList<String> ids) {
        ArrayList<String> list = new ArrayList<>();
        try {
            for (JSONObject product : catalog()) {
                if (ids != null && ids.contains(product.getString("id")) && product.getString("type").equals(type)) {
                    list.add(detailsJson(product).toString());
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("products file " + products, e);
        }
        Bundle out = new Bundle();
        out.putInt("RESPONSE_CODE", OK);
        out.putStringArrayList("DETAILS_LIST", list);
        return out;
    }

    private static JSONObject detailsJson(JSONObject product) throws JSONException {
        String id = product.getString("id");
        JSONObject json = new JSONObject()
                .put("productId", id)
                .put("type", product.getString("type"))
                .put("title", product.getString("title"))
                .put("name", product.getString("title"))
                .put("description", product.optString("description"))
                .put("skuDetailsToken", "details-" + id);
        JSONObject price = phase(product.getString("price"), product.getString("currency"), product.optString("period"), 1, 0);
        if (!"subs".equals(product.getString("type"))) {
            return json.put("oneTimePurchaseOfferDetails", price.put("offerIdToken", "offer-" + id));
        }
        // The base plan (its id is the product id spelled with dashes), then each offer on it: a free trial, then
        // the plan's price.
        String basePlan = id.replace('_', '-');
        JSONArray offers = new JSONArray().put(offer(basePlan, null, id, new JSONArray().put(price)));
        JSONArray extra = product.optJSONArray("offers");
        for (int i = 0; extra != null && i < extra.length(); i++) {
            JSONObject o = extra.getJSONObject(i);
            JSONArray phases = new JSONArray();
            if (o.has("freeTrial")) phases.put(phase("0", product.getString("currency"), o.getString("freeTrial"), 2, 1));
            offers.put(offer(basePlan, o.getString("id"), id, phases.put(price)));
        }
        return json.put("subscriptionOfferDetails", offers);
    }

    private static JSONObject offer(String basePlan, String offerId, String productId, JSONArray phases) throws JSONException {
        JSONObject offer = new JSONObject().put("basePlanId", basePlan).put("pricingPhases", phases)
                .put("offerIdToken", "offer-" + productId + "-" + (offerId == null ? basePlan : offerId))
                .put("offerTags", new JSONArray());
        return offerId == null ? offer : offer.put("offerId", offerId);
    }

    /** One pricing phase: [recurrence] 1 = renews, 2 = a number of [cycles] only. */
    private static JSONObject phase(String amount, String currency, String period, int recurrence, int cycles) throws JSONException {
        BigDecimal value = new BigDecimal(amount);
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currency));
        return new JSONObject()
                .put("priceAmountMicros", value.movePointRight(6).longValueExact())
                .put("priceCurrencyCode", currency)
                .put("formattedPrice", value.signum() == 0 ? "Free" : format.format(value))
                .put("billingPeriod", period)
                .put("recurrenceMode", recurrence)
                .put("billingCycleCount", cycles);
    }

    /** The store's purchase sheet for a listed product; ITEM_UNAVAILABLE for any other. */
    private Bundle buyIntent(String productId, String type) {
        Bundle out = new Bundle();
        try {
            for (JSONObject product : catalog()) {
                if (product.getString("id").equals(productId) && product.getString("type").equals(type)) {
                    Intent sheet = new Intent(context, PurchaseSheetActivity.class)
                            .putExtra(PurchaseSheetActivity.EXTRA_TITLE, product.getString("title"))
                            .putExtra(PurchaseSheetActivity.EXTRA_PRICE, (String) phase(product.getString("price"),
                                    product.getString("currency"), "", 1, 0).get("formattedPrice"));
                    out.putInt("RESPONSE_CODE", OK);
                    out.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, sheet,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                    return out;
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("products file " + products, e);
        }
        out.putInt("RESPONSE_CODE", ITEM_UNAVAILABLE);
        out.putString("DEBUG_MESSAGE", "Item unavailable: " + productId);
        return out;
    }

    private ArrayList<JSONObject> catalog() throws IOException, JSONException {
        JSONArray all = new JSONArray(new String(Files.readAllBytes(products.toPath()), StandardCharsets.UTF_8));
        ArrayList<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) list.add(all.getJSONObject(i));
        return list;
    }
}
