/*
 * Saves and restores the user's store purchases in private shared preferences, as a single JSON
 * array string under one key. savePurchases writes the array, loadPurchases parses it back into
 * Purchase objects, and resetPurchases deletes the key. The top-level functions forward to the
 * object so that Kotlin callers need no prefix.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.Purchase
import org.json.JSONArray
import org.json.JSONObject

private const val PREFS_NAME = "billing_purchases"
private const val KEY_PURCHASES = "purchases"

/**
 * Stores the purchases the store returned, as their original JSON and signature. Only purchases
 * in the PURCHASED state count: pending or unknown ones do not unlock anything.
 */
object BillingPreferences {

    @JvmStatic
    fun hasAnyPurchase(context: Context): Boolean = loadPurchases(context).any {
        it.purchaseState == Purchase.PurchaseState.PURCHASED
    }

    @JvmStatic
    fun savePurchases(context: Context, purchases: List<Purchase>) {
        val array = JSONArray()
        purchases.forEach { purchase ->
            array.put(
                JSONObject()
                    .put("json", purchase.originalJson)
                    .put("signature", purchase.signature)
            )
        }
        // Each save replaces the whole stored list rather than merging with it, and apply writes
        // it to disk in the background.
        prefs(context).edit().putString(KEY_PURCHASES, array.toString()).apply()
    }

    @JvmStatic
    fun resetPurchases(context: Context) {
        prefs(context).edit().remove(KEY_PURCHASES).apply()
    }

    @JvmStatic
    fun loadPurchases(context: Context): List<Purchase> {
        // With no stored key the result is empty, so hasAnyPurchase is false after resetPurchases.
        val raw = prefs(context).getString(KEY_PURCHASES, null) ?: return emptyList()
        return try {
            val array = JSONArray(raw)
            (0 until array.length()).mapNotNull { index ->
                val item = array.optJSONObject(index) ?: return@mapNotNull null
                try {
                    // An entry that the Purchase constructor fails to parse is dropped, and the
                    // other entries still load.
                    Purchase(item.getString("json"), item.optString("signature"))
                } catch (_: Exception) {
                    null
                }
            }
        } catch (_: Exception) {
            // An unreadable array drops every stored purchase.
            emptyList()
        }
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}

fun hasAnyPurchase(context: Context): Boolean = BillingPreferences.hasAnyPurchase(context)

fun savePurchases(context: Context, purchases: List<Purchase>) =
    BillingPreferences.savePurchases(context, purchases)

fun resetPurchases(context: Context) = BillingPreferences.resetPurchases(context)
