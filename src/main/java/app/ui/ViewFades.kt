package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/** Makes the view visible and fades it in from transparent. */
fun View.fadeIn(duration: Long = 300) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/** Fades the view out, then removes it from the layout (GONE). */
fun View.fadeOut(duration: Long = 300) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

@JvmName("fadeInOf") fun fadeIn(view: View, duration: Long = 300) = view.fadeIn(duration)
@JvmName("fadeOutOf") fun fadeOut(view: View, duration: Long = 300) = view.fadeOut(duration)

/** Extension form of isServiceRunning (ServiceUtilsKt.kt). */
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean = isServiceRunning(this, serviceClass)

/**
 * Opens the store page where the user manages the subscription [productId] of this app; with no
 * store app a browser opens the same address.
 */
fun openPlayStoreProduct(context: Context, productId: String, offerId: String) {
    val uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}")
    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    runCatching { context.startActivity(intent) }
}
