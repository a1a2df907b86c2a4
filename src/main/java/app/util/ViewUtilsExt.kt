/*
 * Wraps helpers from ViewUtilsKt, AppExtensionsKt and ImageLoaderKt as Kotlin extensions and plain
 * calls. These cover visibility, the status bar, hex color strings, dp conversion, opening URLs
 * and image loading. Each call passes its receiver first and returns the Java result.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView

// Kotlin forms of the ViewUtilsKt, AppExtensionsKt and ImageLoaderKt helpers (extension and
// plain calls); the Java code does the work.

fun View.show() = ViewUtilsKt.show(this)
fun View.hide() = ViewUtilsKt.hide(this)
fun Activity.setStatusBarColor2(colorHex: String) = ViewUtilsKt.setStatusBarColor2(this, colorHex)
fun Activity.setLightStatusBar(light: Boolean) = ViewUtilsKt.setLightStatusBar(this, light)
fun String.withHashPrefix(): String = AppExtensionsKt.withHashPrefix(this)
fun Context.dpToPx(dp: Float): Int = AppExtensionsKt.dpToPx(this, dp)
fun Context.openUrl(url: String) = AppExtensionsKt.openUrl(this, url)
/**
 * model is untyped and nullable, and callback, if given, receives the Boolean that ImageLoaderKt
 * reports.
 */
fun ImageView.loadImage(model: Any?, callback: ((Boolean) -> Unit)? = null) = ImageLoaderKt.loadImage(this, model, callback)

/**
 * The renamed plain forms avoid the JVM signatures, such as show(View), that the extensions above
 * already take.
 */
@JvmName("showOf") fun show(view: View) = ViewUtilsKt.show(view)
@JvmName("hideOf") fun hide(view: View) = ViewUtilsKt.hide(view)
@JvmName("openUrlOf") fun openUrl(context: Context, url: String) = AppExtensionsKt.openUrl(context, url)
@JvmName("loadImageOf") fun loadImage(view: ImageView, model: Any?, callback: ((Boolean) -> Unit)? = null) = ImageLoaderKt.loadImage(view, model, callback)
