/*
 * Abstract binding for the ads dialog layout that exposes five of its views as public final
 * fields, each assigned once from the constructor arguments a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdsDialogBinding extends ViewDataBinding {

    public final AppCompatTextView cancelText;
    public final LinearLayoutCompat watchAdsButton;
    public final ConstraintLayout layoutAll;
    public final LottieAnimationView lottieView;
    public final AppCompatTextView contentText;

    /**
     * The parameter names follow the layout ids, while the fields use other names: btnWatchAds
     * becomes watchAdsButton and cs_layout_all becomes layoutAll.
     */
    public AdsDialogBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView btCancel,
                            LinearLayoutCompat btnWatchAds, ConstraintLayout cs_layout_all, LottieAnimationView lottieAnimationView,
                            AppCompatTextView tvContent) {
        super(bindingComponent, view, localFieldCount);
        this.cancelText = btCancel;
        this.watchAdsButton = btnWatchAds;
        this.layoutAll = cs_layout_all;
        this.lottieView = lottieAnimationView;
        this.contentText = tvContent;
    }
}
