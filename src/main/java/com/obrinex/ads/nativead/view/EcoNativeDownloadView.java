/*
 * A text view that sets its id to IdRes.tvNativeDownload when constructed, which replaces any
 * android:id read from XML by the super constructor.
 */
package com.obrinex.ads.nativead.view;

import ads.resources.IdRes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class EcoNativeDownloadView extends AppCompatTextView {

    public EcoNativeDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(IdRes.tvNativeDownload);
    }

    public EcoNativeDownloadView(Context context) {
        this(context, null);
    }
}
