/*
 * Turns a paywall request into an explicit intent. Missing arguments get their fallbacks, the
 * request is packed into a PaywallsConfig and serialized with toJson2, and the target screen is
 * picked by class name. open and showPaywall only rename parameters and forward to launch, always
 * with purchaseDialogUI left at None.
 */
package app.paywall

import android.content.Context
import android.content.Intent
import app.ui.JsonUtilsKt.toJson2
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PaywallsConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

/**
 * Opens the paywall design that [PurchaseUI] names: the popup designs in PaywallsPopupActivity,
 * every other design in PaywallsActivity. The screen gets a PaywallsConfig as JSON under "data";
 * its paywallConfig holds the PurchaseConfig as JSON (empty when there is none, so the paywall
 * uses its own products).
 */
object PaywallLauncher {

    const val EXTRA_DATA = "data"

    /**
     * The screens are named as strings for setClassName. A wrong or renamed class name is only
     * found when startActivity cannot resolve it.
     */
    private const val SCREENS = "com.obrinex.musicplayer.audioplayer.music.screens.paywalls"
    private const val PAYWALLS_ACTIVITY = "$SCREENS.PaywallsActivity"
    private const val PAYWALLS_POPUP_ACTIVITY = "$SCREENS.PaywallsPopupActivity"

    /**
     * Only these two designs use the popup activity; every other value, None included, uses
     * PaywallsActivity.
     */
    private val popupDesigns = setOf(PurchaseUI.PaywallPopup5, PurchaseUI.PaywallPopup11)

    fun launch(
        context: Context,
        showImmediately: Boolean? = false,
        purchaseUI: PurchaseUI?,
        purchaseDialogUI: PurchaseUI = PurchaseUI.None,
        location: PurchaseLocation,
        purchaseConfig: PurchaseConfig?
    ) {
        // A null design becomes None, which then selects PaywallsActivity.
        val ui = purchaseUI ?: PurchaseUI.None
        // Only an explicit true sets the back-action flag; null and false both give false.
        val config = PaywallsConfig(
            enableShowInterAdActionBack = showImmediately == true,
            purchaseLocation = location,
            purchaseUI = ui,
            purchaseDialogUI = purchaseDialogUI,
            paywallConfig = purchaseConfig?.let { toJson2(it) } ?: ""
        )
        val target = if (ui in popupDesigns) PAYWALLS_POPUP_ACTIVITY else PAYWALLS_ACTIVITY
        val intent = Intent().setClassName(context, target).putExtra(EXTRA_DATA, toJson2(config))
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Unlike showPaywall, this has no default for the back-action flag or for purchaseConfig, so
     * callers must pass both.
     */
    fun open(
        context: Context,
        enableShowInterAdActionBack: Boolean?,
        purchaseUI: PurchaseUI?,
        location: PurchaseLocation,
        purchaseConfig: PurchaseConfig?
    ) = launch(
        context = context,
        showImmediately = enableShowInterAdActionBack,
        purchaseUI = purchaseUI,
        location = location,
        purchaseConfig = purchaseConfig
    )

    /**
     * With purchaseConfig left null, the config carries an empty paywallConfig string.
     */
    fun showPaywall(
        context: Context,
        enableShowInterAdActionBack: Boolean? = false,
        purchaseUI: PurchaseUI?,
        purchaseLocation: PurchaseLocation,
        purchaseConfig: PurchaseConfig? = null
    ) = launch(
        context = context,
        showImmediately = enableShowInterAdActionBack,
        purchaseUI = purchaseUI,
        location = purchaseLocation,
        purchaseConfig = purchaseConfig
    )
}
