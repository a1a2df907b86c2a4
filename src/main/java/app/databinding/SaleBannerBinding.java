/*
 * Abstract binding for a sale banner, holding a background image, an arrow image, an action row
 * and a sale timer text. A concrete subclass provides these views from the mapped layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SaleBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final AppCompatTextView timeSaleText;

    /**
     * total is passed on as the local field count. bitmap becomes backImage and desc becomes
     * arrowImage, while the other parameters keep their names.
     */
    public SaleBannerBinding(
        Object bindingComponent, View color, int total, AppCompatImageView bitmap, AppCompatImageView desc,
        LinearLayoutCompat actionLayout, AppCompatTextView timeSaleText
    ) {
        super(
            bindingComponent,
            color,
            total
        );
        this.backImage = bitmap;
        this.arrowImage = desc;
        this.actionLayout = actionLayout;
        this.timeSaleText = timeSaleText;
    }
}
