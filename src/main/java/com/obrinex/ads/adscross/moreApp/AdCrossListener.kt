package com.obrinex.ads.adscross.moreApp

/** A cross-promotion view that logs its shown apps only while its window has focus. */
interface AdCrossListener {
    fun onWindowFocusChanged(hasWindowFocus: Boolean)
}
