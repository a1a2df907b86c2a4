/*
 * Adapter for a two-page onboarding pager. Position 0 gets an OnboardItemBinding page whose Lottie
 * animation plays ob_1.lottie once and then loops ob_2.lottie. Position 1 gets an
 * ItemOnboard2Binding page bound to the model set through setListener. When attached to a
 * BaseActivityNew host it starts loading both animation files up front, so the first page can
 * reuse them. The page count is fixed, so the adapter's Unit item type does not drive what is
 * shown.
 */
package app.onboarding2;

import com.airbnb.lottie.LottieCompositionFactory;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model.OnboardItemModel;

import android.app.Activity;
import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivityNew;

import adapter.BaseListAdapter;

import app.databinding.ItemOnboard2Binding;
import app.databinding.OnboardItemBinding;
import app.res.DrawableResources;

public final class OnboardingPagerAdapter extends BaseListAdapter<Unit, RecyclerView.ViewHolder> {


    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Read on every bind of the second page; if setListener has not been called yet, that page is
     * bound with null.
     */
    public OnboardItemModel listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // View type 0 comes only from position 0, as getItemViewType maps it; every other type
        // builds the second page.
        if (viewType == 0) {
            var binding = OnboardItemBinding.inflate(getLayoutInflater(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new FirstPageHolder(binding);
        } else {
            var binding = ItemOnboard2Binding.inflate(getLayoutInflater(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new SecondPageHolder(binding);
        }
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The first page restarts its animation on every bind, not only the first one.
        if (holder instanceof FirstPageHolder) {
            ((FirstPageHolder) holder).playFirstAnimation();
        } else if (holder instanceof SecondPageHolder) {
            ((SecondPageHolder) holder).bind(listener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        bindItem(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // With two items, position 0 maps to type 0 and position 1 to type 1.
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Holders come from the view-type overload above; calling this single-argument form throws
        // IllegalStateException.
        throw new IllegalStateException("Use onCreateViewHolder with viewType instead");
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, independent of any items given to the base adapter.
        return 2;
    }

    @Override
    public void onAttached() {
        Activity activity = getActivity();
        // Only a BaseActivityNew host gets both animation file names passed to LottieCompositionFactory.fromAsset; any other
        // host skips this silently.
        BaseActivityNew activityNew = activity instanceof BaseActivityNew ? (BaseActivityNew) activity : null;

        if (activityNew == null) return;

        // fromAsset begins loading each file ahead of use, so later setAnimation calls with the
        // same names can be served from Lottie's composition cache.
        LottieCompositionFactory.fromAsset(activityNew, "ob_1.lottie");
        LottieCompositionFactory.fromAsset(activityNew, "ob_2.lottie");
    }

    public final void setListener(OnboardItemModel listener) {
        this.listener = listener;
    }

    public static final class FirstPageHolder extends RecyclerView.ViewHolder {

        public final OnboardItemBinding binding;

        public FirstPageHolder(OnboardItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void playFirstAnimation() {
            LottieAnimationView view = this.binding.animationView;
            view.setRenderMode(RenderMode.AUTOMATIC);
            view.setCacheComposition(true);
            // Cancelling before reconfiguring stops any animation still running from an earlier
            // bind, so the new run starts from the beginning.
            view.cancelAnimation();
            // Repeat count 0 plays the first animation exactly once, so its end fires the listener
            // that switches files.
            view.setRepeatCount(0);
            view.setAnimation("ob_1.lottie");
            // A fresh listener is added on each call; each one removes itself on its first end
            // event, so listeners do not pile up across binds.
            view.addAnimatorListener((AnimatorListener) (new LoopAnimationListener(view)));
            view.playAnimation();
        }

        // After the first animation ends, switches to the second one and loops it.
        public static final class LoopAnimationListener implements AnimatorListener {
            public final LottieAnimationView view;

            public LoopAnimationListener(LottieAnimationView view) {
                this.view = view;
            }

            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Lottie's cancel reports an end again: the switch happens once, so the listener goes first.
                this.view.removeAnimatorListener(this);
                this.view.cancelAnimation();
                // A repeat count of -1 makes the second animation repeat without end.
                this.view.setRepeatCount(-1);
                this.view.setAnimation("ob_2.lottie");
                this.view.playAnimation();
            }

            /**
             * Cancel and repeat events need no action here; the switch is driven by the end event
             * alone.
             */
            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        }
    }

    public static final class SecondPageHolder extends RecyclerView.ViewHolder {

        public final ItemOnboard2Binding binding;

        public SecondPageHolder(ItemOnboard2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(OnboardItemModel listener) {
            // Sets a fixed icon background, then hands the listener model to the binding; a null
            // listener is passed through unchanged.
            binding.ivIcon.setBackgroundResource(DrawableResources.ic_music_ob2);
            binding.setItem(listener);
        }
    }

    /**
     * Holds no state or members; the marker-taking constructor only delegates to the no-argument
     * one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
