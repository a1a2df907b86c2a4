/*
 * Shows a paywall in a full activity. Inside lifecycleScopeIO it reads the config from the
 * launching intent and turns it into a JSON string with toJson2. Within withContextMain it then
 * builds the fragment picked by the config's purchaseUI and swaps it into R.id.frameLayout.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.paywalls

import android.os.Bundle
import com.obrinex.musicplayer.audioplayer.music.R
import app.databinding.ActivityPaywallsBinding
import com.obrinex.musicplayer.audioplayer.music.screens.paywalls.base.BasePaywallsActivity
import app.ui.lifecycleScopeIO
import app.ui.JsonUtilsKt.toJson2
import app.ui.withContextMain

class PaywallsActivity : BasePaywallsActivity<ActivityPaywallsBinding>(
    ActivityPaywallsBinding::inflate
) {
    override fun initViews() {
        lifecycleScopeIO {
            val simpleData = getConfig(intent)
            val simpleDataStr = toJson2(simpleData)

            withContextMain {
                val fragment = createFragment(purchaseUI = simpleData.purchaseUI)

                val bundle = Bundle().apply {
                    putString("data", simpleDataStr)
                }
                // The config reaches the fragment only as this JSON string under the "data" key,
                // attached before the transaction is committed.
                fragment.arguments = bundle

                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, fragment)
                    .commit()
            }
        }
    }

    override fun onResume() {
        configureSystemBars()
        super.onResume()
    }
}
