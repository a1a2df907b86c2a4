/*
 * A text view that sets its id to IdRes.tvNativeHeadline when constructed, which replaces any
 * android:id read from XML by the super constructor.
 */
package com.obrinex.ads.nativead.view;

import ads.resources.IdRes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class EcoNativeHeadlineView extends AppCompatTextView {

    public EcoNativeHeadlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(IdRes.tvNativeHeadline);
    }

    public EcoNativeHeadlineView(Context context) {
        this(context, null);
    }
}
