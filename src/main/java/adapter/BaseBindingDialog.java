/*
 * Base dialog that builds its view binding lazily from a supplied inflater function, then in
 * onCreate sets it as content and configures the window from overridable hooks. Subclasses
 * override gravity, size, animation, cancel and soft-input hooks and put their own view work in
 * setupViews, which runs after the window is configured. show and dismiss do nothing when the
 * dialog is already in the requested state.
 */
package adapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog<B extends ViewDataBinding> extends AppCompatDialog{
    /**
     * Called once, on the first getBinding, with the dialog's own inflater; its result becomes the
     * dialog's content view.
     */
    public final Function1<LayoutInflater,B> binder;
    private final Lazy binding;
    /**
     * -1 means no custom animation; onCreate applies the value only when it differs from -1.
     */
    public int getWindowAnimations(){
        return -1;
    }
    public int getHeightParam(){
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    public int getGravity(){
        return Gravity.BOTTOM;
    }
    public int getWidthParam(){
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    public boolean shouldCancel() {
        return true;
    }
    public boolean shouldAdjustSoftInput() {
        return false;
    }

    /**
     * Runs the binder and makes the dialog the binding's lifecycle owner, so bound observers
     * follow the dialog's lifecycle.
     */
    public static ViewDataBinding createBinding(BaseBindingDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 objects = this$0.binder;
        LayoutInflater layoutInflater = this$0.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        ViewDataBinding viewDataBinding = (ViewDataBinding) objects.invoke(layoutInflater);
        viewDataBinding.setLifecycleOwner(this$0);
        return viewDataBinding;
    }

    public final B getBinding() {
        return (B) this.binding.getValue();
    }

    public abstract void setupViews();
    public boolean shouldCancelOnTouchOutside(){
        return true;
    }

    public BaseBindingDialog(@NonNull AppCompatActivity activity, Function1<? super LayoutInflater, ? extends B> binder) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.binder = (Function1<LayoutInflater, B>) (Function1) binder;
        // Deferred so the binder does not run during construction; the first getBinding, normally
        // from onCreate, inflates.
        this.binding = LazyKt.lazy(() -> {
            return createBinding(BaseBindingDialog.this);
        });
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void dismiss() {
        if (!isShowing()) return;
        super.dismiss();
    }

    @Override
    public void show() {
        // A second call while on screen returns before super.show and the flag setup.
        if (isShowing()) return;
        super.show();
        final Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Hides the navigation bar in sticky immersive mode each time the dialog is shown.
            if (decorView != null)
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B binding = getBinding();
        setContentView(binding.getRoot());

        Window window = getWindow();

        if (window != null) {

            // Window Background Configuration
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            if(getWindowAnimations()!=-1)
                window.setWindowAnimations(getWindowAnimations());

            // Window Full Screen Configuration
            if (isFullScreen())
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            else
                window.setLayout(getWidthParam(), getHeightParam());

            // Window Soft Input Configuration
            if (shouldAdjustSoftInput()) {
                // Clearing both focus flags lets the window take focus and work with the input
                // method; the keyboard is then asked to show.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
        // With the default hooks both return true, so outside taps and back presses cancel the
        // dialog.
        setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        setCancelable(shouldCancel());
        // Runs last, so subclasses find the binding already set as content and the window
        // configured.
        setupViews();

    }

}
