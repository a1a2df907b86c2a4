/*
 * Gives paywall screens a shared base activity that hands out fourteen paywall components fetched
 * from Koin on demand. Each public Lazy field wraps one PaywallDependencyLookup, built with this
 * activity as the ComponentCallbacks and with a null qualifier and null parameters. Each typed
 * getter reads one field and casts the value to the class that lookup asks Koin for. Nothing is
 * resolved while the activity is constructed: the first getter call does the Koin lookup, and
 * later calls return the stored object.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.paywalls.base;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.paywall.PaywallSheetFragment;
import app.paywall.offer.PaywallFragment;
import app.paywall.popup.PaywallPopup11Fragment;
import app.paywall3.Paywall10Screen;
import app.paywall4.Paywall13Fragment;
import app.paywall5.Paywall4Activity;
import app.paywall6.Paywall6Fragment;
import app.paywall7.PaywallPopup5;
import app.paywall9.Paywall9Fragment;
import paywall1.Paywall1Fragment;
import paywall2.PaywallThreeFragment;
import paywall8.Paywall8Fragment;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivityNew;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BasePaywallsActivity<B extends ViewDataBinding> extends BaseActivityNew<B> {

    // Each paywall dependency is resolved lazily on first access.
    public final Lazy lazyPrimaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup6(this, null, null));
    /**
     * SYNCHRONIZED makes the first getValue run the lookup under a lock, so threads racing on
     * first access share one instance; if the Koin call throws, nothing is stored and the next
     * access tries again.
     */
    public final Lazy lazySecondaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup7(this, null, null));
    public final Lazy lazyTertiaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup8(this, null, null));
    public final Lazy lazyQuaternaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup9(this, null, null));
    public final Lazy lazyQuinaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup10(this, null, null));
    public final Lazy lazySenaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup11(this, null, null));
    public final Lazy lazySeptenaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup12(this, null, null));
    public final Lazy lazyOctonaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup13(this, null, null));
    public final Lazy lazyNonaryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup14(this, null, null));
    /**
     * Lookup numbers do not follow field order: the Primary to Nonary fields wrap lookups 6 to 14,
     * and the Decimal to Quattuordecimal fields wrap lookups 1 to 5.
     */
    public final Lazy lazyDecimalService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup1(this, null, null));
    public final Lazy lazyUndecimalService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup2(this, null, null));
    public final Lazy lazyDuodecimalService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup3(this, null, null));
    public final Lazy lazyTredecimalService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup4(this, null, null));
    public final Lazy lazyQuattuordecimalService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallDependencyLookup5(this, null, null));
    /**
     * Each getter casts to the exact class its lookup requests; here lazySeptenaryService wraps
     * PaywallDependencyLookup12, which asks for PaywallSheetFragment. Pointing a getter at another
     * field still compiles but throws ClassCastException on first call.
     */
    public final PaywallSheetFragment getPaywallConfig() {
        return (PaywallSheetFragment) this.lazySeptenaryService.getValue();
    }

    public final Paywall8Fragment getPaywallAnalytics() {
        return (Paywall8Fragment) this.lazyNonaryService.getValue();
    }

    public final Paywall9Fragment getPaywallPurchases() {
        return (Paywall9Fragment) this.lazyOctonaryService.getValue();
    }

    public final PaywallPopup11Fragment getPaywallPricing() {
        return (PaywallPopup11Fragment) this.lazyUndecimalService.getValue();
    }

    public final PaywallPopup5 getPaywallPlayback() {
        return (PaywallPopup5) this.lazyQuinaryService.getValue();
    }

    public final Paywall10Screen getPaywallRewards() {
        return (Paywall10Screen) this.lazyDecimalService.getValue();
    }

    public final Paywall13Fragment getPaywallTrials() {
        return (Paywall13Fragment) this.lazyDuodecimalService.getValue();
    }

    public final PaywallFragment getPaywallOffers() {
        return (PaywallFragment) this.lazyTredecimalService.getValue();
    }

    /**
     * Written fully qualified because the imported PaywallFragment is the app.paywall.offer one;
     * this class comes from PaywallDependencyLookup5.
     */
    public final paywall.PaywallFragment getPaywallBanners() {
        return (paywall.PaywallFragment) this.lazyQuattuordecimalService.getValue();
    }

    public final Paywall1Fragment getPaywallSettings() {
        return (Paywall1Fragment) this.lazyPrimaryService.getValue();
    }

    /**
     * The third class with the simple name PaywallFragment, resolved through
     * PaywallDependencyLookup7.
     */
    public final app.paywall.price.PaywallFragment getPaywallCatalog() {
        return (app.paywall.price.PaywallFragment) this.lazySecondaryService.getValue();
    }

    public final PaywallThreeFragment getPaywallLocale() {
        return (PaywallThreeFragment) this.lazyTertiaryService.getValue();
    }

    public final Paywall4Activity getPaywallTheme() {
        return (Paywall4Activity) this.lazyQuaternaryService.getValue();
    }

    public final Paywall6Fragment getPaywallStorage() {
        return (Paywall6Fragment) this.lazySenaryService.getValue();
    }

    /**
     * The binder turns a LayoutInflater into the subclass's binding. Java runs super(binder)
     * first, so BaseActivityNew receives the value before the null check, which then throws on
     * null.
     */
    public BasePaywallsActivity(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
        Intrinsics.checkNotNullParameter(binder, "binder");
    }
}
