/*
 * Forwards each visibility, size, tint, pulse, click-guard, keyboard-focus and shine helper to the
 * static method of the same name in ViewAnimationsKt. The receiver or view always goes in as the
 * first argument, and results such as isVisible are returned unchanged. No state is kept here, so
 * calling order matters only as the Java code requires it. Only some of the helpers also have a
 * plain form.
 */
package app.ui

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

// Kotlin forms of the ViewAnimationsKt helpers: as extensions (view.hideGone()) and as plain
// calls (hideGone(view)); both run the Java code in ViewAnimationsKt.

fun View.makeVisibleOpaque() = ViewAnimationsKt.makeVisibleOpaque(this)
/**
 * callback is nullable and defaults to null, so callers may leave it out; the Java method receives
 * the null as it is.
 */
fun View.showWithCallback(callback: (() -> Unit)? = null) = ViewAnimationsKt.showWithCallback(this, callback)
fun View.setWidth(width: Int) = ViewAnimationsKt.setWidth(this, width)
fun View.setHeight(height: Int) = ViewAnimationsKt.setHeight(this, height)
fun beginDelayedTransition(viewGroup: ViewGroup) = ViewAnimationsKt.beginDelayedTransition(viewGroup)
/**
 * Both pulses use a duration of 500 when the caller gives none.
 */
fun View.pulseShrink(duration: Long = 500) = ViewAnimationsKt.pulseShrink(this, duration)
fun View.pulseGrow(duration: Long = 500) = ViewAnimationsKt.pulseGrow(this, duration)
/**
 * The Kotlin lambda reaches Java as a Function1 that receives the clicked View.
 */
fun View.setDebouncedClickListener(result: (View) -> Unit) = ViewAnimationsKt.setDebouncedClickListener(this, result)
fun View.disableDoubleClick() = ViewAnimationsKt.disableDoubleClick(this)
fun AppCompatImageView.tintBlack() = ViewAnimationsKt.tintBlack(this)
fun AppCompatTextView.setBlackText() = ViewAnimationsKt.setBlackText(this)
fun AppCompatImageView.tintOrange() = ViewAnimationsKt.tintOrange(this)
fun AppCompatTextView.setOrangeText() = ViewAnimationsKt.setOrangeText(this)
fun View.hideGone() = ViewAnimationsKt.hideGone(this)
fun View.makeInvisible() = ViewAnimationsKt.makeInvisible(this)
fun View.setInvisible() = ViewAnimationsKt.setInvisible(this)
fun View.isVisible(): Boolean = ViewAnimationsKt.isVisible(this)
/**
 * handler may be null and is handed on as given.
 */
fun EditText.requestFocusWithKeyboard(handler: Handler?) = ViewAnimationsKt.requestFocusWithKeyboard(this, handler)
fun View.shineAnimation() = ViewAnimationsKt.shineAnimation(this)

@JvmName("makeVisibleOpaqueOf") fun makeVisibleOpaque(view: View) = ViewAnimationsKt.makeVisibleOpaque(view)
@JvmName("showWithCallbackOf") fun showWithCallback(view: View, callback: (() -> Unit)? = null) = ViewAnimationsKt.showWithCallback(view, callback)
@JvmName("setDebouncedClickListenerOf") fun setDebouncedClickListener(view: View, result: (View) -> Unit) = ViewAnimationsKt.setDebouncedClickListener(view, result)
@JvmName("disableDoubleClickOf") fun disableDoubleClick(view: View) = ViewAnimationsKt.disableDoubleClick(view)
@JvmName("hideGoneOf") fun hideGone(view: View) = ViewAnimationsKt.hideGone(view)
@JvmName("makeInvisibleOf") fun makeInvisible(view: View) = ViewAnimationsKt.makeInvisible(view)
@JvmName("setInvisibleOf") fun setInvisible(view: View) = ViewAnimationsKt.setInvisible(view)

/** Makes the view visible (the counterpart of hideGone), through app.util's show. */
fun View.showView() = app.util.ViewUtilsKt.show(this)
