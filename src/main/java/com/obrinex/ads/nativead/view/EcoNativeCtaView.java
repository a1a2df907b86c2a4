/*
 * A button that sets its id to IdRes.btnNativeCta when constructed, which replaces any android:id
 * read from XML by the super constructor.
 */
package com.obrinex.ads.nativead.view;

import ads.resources.IdRes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class EcoNativeCtaView extends AppCompatButton {

    public EcoNativeCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(IdRes.btnNativeCta);
    }

    public EcoNativeCtaView(Context context) {
        this(context, null);
    }
}
