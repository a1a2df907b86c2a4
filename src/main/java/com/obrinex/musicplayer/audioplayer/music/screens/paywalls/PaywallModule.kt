package com.obrinex.musicplayer.audioplayer.music.screens.paywalls

import androidx.appcompat.app.AppCompatActivity
import app.paywall.PaywallSheetFragment
import app.paywall.popup.PaywallPopup11Fragment
import app.paywall3.Paywall10Screen
import app.paywall4.Paywall13Fragment
import app.paywall5.Paywall4Activity
import app.paywall6.Paywall6Fragment
import app.paywall7.PaywallPopup5
import app.paywall9.Paywall9Fragment
import app.ui.adapter.LoadingFullScreenDialog
import org.koin.dsl.module
import paywall1.Paywall1Fragment
import paywall2.PaywallThreeFragment
import paywall8.Paywall8Fragment
import ui.paywall.PaywallBottomsheetDialog

/**
 * Koin definitions of the paywall screens that BasePaywallsActivity looks up (a new fragment per
 * lookup) and of the sale bottom sheet and the purchase loading cover, built for the activity the paywall
 * passes.
 */
val paywallModule = module {
    factory { Paywall10Screen() }
    factory { PaywallPopup11Fragment() }
    factory { Paywall13Fragment() }
    factory { app.paywall.offer.PaywallFragment() }
    factory { paywall.PaywallFragment() }
    factory { Paywall1Fragment() }
    factory { app.paywall.price.PaywallFragment() }
    factory { PaywallThreeFragment() }
    factory { Paywall4Activity() }
    factory { PaywallPopup5() }
    factory { Paywall6Fragment() }
    factory { PaywallSheetFragment() }
    factory { Paywall9Fragment() }
    factory { Paywall8Fragment() }
    factory { (activity: AppCompatActivity) -> PaywallBottomsheetDialog(activity) }
    factory { (activity: AppCompatActivity) -> LoadingFullScreenDialog(activity) }
}
