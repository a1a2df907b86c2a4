/*
 * A text view that sets its id to IdRes.tvNativeDescription when constructed, which replaces any
 * android:id read from XML by the super constructor.
 */
package com.obrinex.ads.nativead.view;

import ads.resources.IdRes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class EcoNativeDescriptionView extends AppCompatTextView {

    public EcoNativeDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(IdRes.tvNativeDescription);
    }

    public EcoNativeDescriptionView(Context context) {
        this(context, null);
    }
}
