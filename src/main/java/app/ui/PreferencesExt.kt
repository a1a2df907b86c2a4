/*
 * Gives Kotlin callers extension and plain forms of the PreferencesKt helpers for preferences,
 * starting activities and toasts. Each form passes its arguments unchanged to the Java method and
 * returns that method's result. Nothing is stored here, and both forms of a helper end in the same
 * Java call.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

// Kotlin forms of the PreferencesKt helpers (extension and plain calls); the Java code does the
// work.

fun Context.getBooleanPref(key: String, defaultValue: Boolean): Boolean = PreferencesKt.getBooleanPref(this, key, defaultValue)
fun Context.getIntPref(key: String, defaultValue: Int): Int = PreferencesKt.getIntPref(this, key, defaultValue)
fun Context.getStringPref(key: String, defaultValue: String): String? = PreferencesKt.getStringPref(this, key, defaultValue)
/**
 * value is typed Any, so any object reaches PreferencesKt.putPref; which types it actually stores
 * is decided there.
 */
fun Context.putPref(key: String, value: Any) = PreferencesKt.putPref(this, key, value)
fun Context.getPrefs(): SharedPreferences = PreferencesKt.getPrefs(this)
fun startActivityGlobal(intent: Intent) = PreferencesKt.startActivityGlobal(intent)
fun showToast(resId: Int, text: String = "") = PreferencesKt.showToast(resId, text)
/**
 * Goes to showToastRes rather than showToast, so this and Context.showToastRes behave alike, while
 * the context-less showToast above uses a different Java method.
 */
fun Context.showToast(resId: Int, text: String = "") = PreferencesKt.showToastRes(this, resId, text)
fun Context.showToastRes(resId: Int, text: String = "") = PreferencesKt.showToastRes(this, resId, text)
fun Context.showToastText(text: String) = PreferencesKt.showToastText(this, text)
@JvmName("getBooleanPrefOf") fun getBooleanPref(context: Context, key: String, defaultValue: Boolean): Boolean = PreferencesKt.getBooleanPref(context, key, defaultValue)
@JvmName("getIntPrefOf") fun getIntPref(context: Context, key: String, defaultValue: Int): Int = PreferencesKt.getIntPref(context, key, defaultValue)
@JvmName("putPrefOf") fun putPref(context: Context, key: String, value: Any) = PreferencesKt.putPref(context, key, value)
@JvmName("showToastOf") fun showToast(context: Context, resId: Int, text: String = "") = PreferencesKt.showToastRes(context, resId, text)
@JvmName("showToastTextOf") fun showToastText(context: Context, text: String) = PreferencesKt.showToastText(context, text)
