/*
 * Each extension passes its receiver as the first argument of the Java call. A plain form such as
 * getStringOrUnknown(context, resId) compiles to the same JVM signature as the extension with that
 * name, so each plain form gets its own @JvmName.
 */
package app.ui

import android.content.Context

// Kotlin forms of the ContextExtensions, TextUtilsKt, BrowserUtilsKt, DualFontTextKt and
// JsonUtilsKt helpers (extension and plain calls); the Java code does the work.

fun Context.getColorFromRes(resId: Int): Int = ContextExtensions.getColorFromRes(this, resId)
fun Context.getStringOrUnknown(resId: Int): String = ContextExtensions.getStringOrUnknown(this, resId)
fun String.removeAccents(): String = TextUtilsKt.removeAccents(this)
fun androidx.appcompat.app.AppCompatActivity.openUrlOrToast(url: String) = BrowserUtilsKt.openUrlOrToast(this, url)
/**
 * The two sizes are passed on in the same order.
 */
fun androidx.appcompat.widget.AppCompatTextView.styleSlashText(firstSize: Int, secondSize: Int) = DualFontTextKt.styleSlashText(this, firstSize, secondSize)
fun Any.toJson(): String = JsonUtilsKt.toJson2(this)
/**
 * Without the JvmName this would clash with Context.getStringOrUnknown, since both compile to
 * getStringOrUnknown(Context, int).
 */
@JvmName("getStringOrUnknownOf") fun getStringOrUnknown(context: Context, resId: Int): String = ContextExtensions.getStringOrUnknown(context, resId)
@JvmName("removeAccentsOf") fun removeAccents(text: String): String = TextUtilsKt.removeAccents(text)
@JvmName("openUrlOrToastOf") fun openUrlOrToast(activity: androidx.appcompat.app.AppCompatActivity, url: String) = BrowserUtilsKt.openUrlOrToast(activity, url)
