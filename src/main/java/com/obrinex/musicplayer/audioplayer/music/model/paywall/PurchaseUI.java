/*
 * Lists fifteen UI variants, each storing a label identical to its constant name and read back
 * through getSingle. getEntries exposes a single shared list of every constant in declaration
 * order.
 */
package com.obrinex.musicplayer.audioplayer.music.model.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PurchaseUI {
    None("None"),
    Paywall1("Paywall1"),
    Paywall2("Paywall2"),
    Paywall3("Paywall3"),
    Paywall4("Paywall4"),
    Paywall6("Paywall6"),
    Paywall7("Paywall7"),
    Paywall8("Paywall8"),
    Paywall9("Paywall9"),
    Paywall10("Paywall10"),
    PaywallPopup5("PaywallPopup5"),
    PaywallPopup11("PaywallPopup11"),
    Paywall13("Paywall13"),
    Paywall14("Paywall14"),
    Paywall15("Paywall15");

    /**
     * Created once at class load from values(), so repeated getEntries calls return this same
     * instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String single;

    PurchaseUI(String str) {
        this.single = str;
    }

    public static EnumEntries<PurchaseUI> getEntries() {
        return $ENTRIES;
    }

    public final String getSingle() {
        return this.single;
    }
}
