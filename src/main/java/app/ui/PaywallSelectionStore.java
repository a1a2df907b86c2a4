/*
 * Stores which paywall product and offer the user picked. Reading prefers one JSON preference
 * decoded with Gson. If that fails, it falls back to two older string preferences and writes them
 * back as JSON, so the next read decodes directly. Saving writes only the JSON entry and skips
 * blank offer ids.
 */
package app.ui;

import android.content.Context;

import app.paywall2.PaywallSelection;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaywallSelectionStore {
    public static final PaywallSelection getPaywallSelection(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String stringPref = PreferencesKt.getStringPref(context, "paywall_selection_json", "");
        // A null, empty or whitespace-only value skips decoding. A value Gson cannot parse throws,
        // is caught, and also falls through to the older keys.
        if (stringPref != null && !StringsKt.isBlank(stringPref)) {
            PaywallSelection paywallSelection = null;
            try {
                Object objFromJson = new Gson().fromJson(stringPref, PaywallSelection.class);
                // The instanceof test also turns a null decode result into the fallback path.
                if (objFromJson instanceof PaywallSelection) {
                    paywallSelection = (PaywallSelection) objFromJson;
                }
            } catch (Exception unused) {
            }
            if (paywallSelection != null) {
                return paywallSelection;
            }
        }
        // Fall back to the older separate keys and migrate them to the JSON entry.
        String packageId = getSelectedPackageId$default(context, null, 1, null);
        String offerId = getSelectedOfferId$default(context, null, 1, null);
        // Both older ids blank means nothing was saved, so null is returned. One non-blank id is
        // enough: package "p1" with offer "" still builds and stores a selection.
        if (StringsKt.isBlank(packageId) && StringsKt.isBlank(offerId)) {
            return null;
        }
        PaywallSelection paywallSelection2 = new PaywallSelection(packageId, offerId);
        // Migration writes only the JSON key; the two older keys keep their values.
        PreferencesKt.putPref(context, "paywall_selection_json", JsonUtilsKt.toJson2(paywallSelection2));
        return paywallSelection2;
    }

    public static final String getSelectedPackageId(Context context, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        String stringPref = PreferencesKt.getStringPref(context, "selected_package_id", defaultValue);
        // A null stored value is replaced by the default, so callers always get a non-null string.
        return stringPref == null ? defaultValue : stringPref;
    }

    /**
     * Bit 1 of the mask means no default was given; the empty string is used then.
     */
    public static String getSelectedPackageId$default(Context context, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        return getSelectedPackageId(context, str);
    }

    public static final String getSelectedOfferId(Context context, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        String stringPref = PreferencesKt.getStringPref(context, "selected_package_id_offer", defaultValue);
        return stringPref == null ? defaultValue : stringPref;
    }

    /**
     * Bit 1 of the mask means no default was given; the empty string is used then.
     */
    public static String getSelectedOfferId$default(Context context, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        return getSelectedOfferId(context, str);
    }

    public static final void saveSelection(Context context, String productId, String offerId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        // A blank offer id returns without writing, so any earlier stored selection stays in
        // effect.
        if (StringsKt.isBlank(offerId)) {
            return;
        }
        PreferencesKt.putPref(context, "paywall_selection_json", JsonUtilsKt.toJson2(new PaywallSelection(productId, offerId)));
    }
}
