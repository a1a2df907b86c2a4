/*
 * Shows the same paywall flow as a popup activity. The intent's config is serialized with toJson2
 * inside lifecycleScopeIO. Within withContextMain, the fragment chosen by purchaseUI gets that
 * JSON under "data" and replaces the content of R.id.frameLayout. Before the base onCreate runs,
 * the screen is locked to portrait on every API level but 26.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.paywalls

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.obrinex.musicplayer.audioplayer.music.R
import app.databinding.PaywallsPopupBinding
import com.obrinex.musicplayer.audioplayer.music.screens.paywalls.base.BasePaywallsActivity
import app.ui.lifecycleScopeIO
import app.ui.JsonUtilsKt.toJson2
import app.ui.withContextMain

class PaywallsPopupActivity :
    BasePaywallsActivity<PaywallsPopupBinding>(PaywallsPopupBinding::inflate) {

    override fun initViews() {
        lifecycleScopeIO {
            val simpleData = getConfig(intent)
            val simpleDataStr = toJson2(simpleData)

            withContextMain {
                val fragment = createFragment(purchaseUI = simpleData.purchaseUI)

                val bundle = Bundle().apply {
                    putString("data", simpleDataStr)
                }
                fragment.arguments = bundle

                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, fragment)
                    .commit()
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is not locked on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Because the test is !=, API 25 and API 27 both get portrait; only exactly API 26
            // keeps the default orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // As in the full activity, system bars are set up again on every resume, before
        // super.onResume.
        configureSystemBars()
        super.onResume()
    }
}
