/*
 * An image view that sets its id to IdRes.ivNativeIcon when constructed, which replaces any
 * android:id read from XML by the super constructor.
 */
package com.obrinex.ads.nativead.view;

import ads.resources.IdRes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class EcoNativeIconView extends AppCompatImageView {

    public EcoNativeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(IdRes.ivNativeIcon);
    }

    public EcoNativeIconView(Context context) {
        this(context, null);
    }
}
