/*
 * Base for paywall dialogs built on a data-binding layout, keeping the activity that hosts them.
 * Three methods fill the description view and style the privacy-policy view: one with plain
 * lifetime text, two with a main text followed by a tappable subscription-management sentence.
 * showPrivacyPolicy only wires the privacy-policy tap, without the underline. Each method looks
 * its views up from the binding root by id and skips any view the layout lacks, so subclasses may
 * use layouts without them.
 */
package app.paywall2;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import adapter.BaseBindingDialog;
import app.res.StringResources;
import app.res.ViewIds;
import app.ui.BrowserUtilsKt;
import app.ui.ViewAnimationsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Subclasses supply the binding through binder, which inflates their layout from a LayoutInflater.
 */
public abstract class PaywallBase<B extends ViewDataBinding> extends BaseBindingDialog<B> {
    public final AppCompatActivity activity;

    /**
     * The activity is kept both for the base dialog and for string lookups and opening pages from
     * the click handlers.
     */
    public PaywallBase(
            AppCompatActivity activity,
            Function1<? super LayoutInflater, ? extends B> binder
    ) {
        super(activity, binder);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.activity = activity;
    }

    public final void showLifetimeDescription() {
        // The lifetime text is set as a plain string, with no span and no appended subscription
        // sentence.
        String fullText = this.activity.getString(StringResources.paywall_lifetime_description);
        Intrinsics.checkNotNullExpressionValue(fullText, "getString(...)");

        AppCompatTextView tvDescription = this.getBinding().getRoot().findViewById(ViewIds.tvDescription);
        if (tvDescription != null) {
            // The movement method is set here even though this plain text has no clickable spans.
            tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            tvDescription.setText(fullText);
        }

        AppCompatTextView tvPrivacyPolicies = this.getBinding().getRoot().findViewById(ViewIds.tvPrivacyPolicies);
        if (tvPrivacyPolicies != null) {
            // OR-ing the underline flag keeps any paint flags already set, and calling this again
            // changes nothing.
            tvPrivacyPolicies.setPaintFlags(tvPrivacyPolicies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The debounced listener passes the privacy-policy page to openUrlOrToast using the
            // stored activity.
            ViewAnimationsKt.setDebouncedClickListener(tvPrivacyPolicies, it -> {
                BrowserUtilsKt.openUrlOrToast(this.activity, "https://policy.example/privacy-policy/music-player");
                return Unit.INSTANCE;
            });
        }

    }

    public final void showDescription() {
        String descriptionText = this.activity.getString(StringResources.paywall_description);
        Intrinsics.checkNotNullExpressionValue(descriptionText, "getString(...)");
        String subtext = this.activity.getString(StringResources.subscription_in_google_play);
        Intrinsics.checkNotNullExpressionValue(subtext, "getString(...)");

        // Built as description, one space, then the subscription sentence, so the span offsets
        // below depend on that exact order.
        SpannableStringBuilder spannableSubscription = new SpannableStringBuilder()
                .append(descriptionText)
                .append(" ")
                .append(subtext);

        ClickableSpan clickableSpanSubscription = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                // PaywallBase.this is needed because the span is an anonymous class and the
                // activity belongs to the enclosing dialog.
                BrowserUtilsKt.openUrlOrToast(PaywallBase.this.activity, "https://play.google.com/store/account/subscriptions");
            }
        };
        // Fixed color for the subscription sentence only, leaving the description in the view's
        // own text color.
        ForegroundColorSpan colorSpanSubscription = new ForegroundColorSpan(Color.parseColor("#E3DCE5"));
        // The range starts past the description and its space and ends at the total length, so
        // only the appended sentence is covered; with a 3-character description the space sits at
        // index 3 and the span starts at 4. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the span.
        spannableSubscription.setSpan(clickableSpanSubscription, descriptionText.length() + 1, spannableSubscription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSubscription.setSpan(colorSpanSubscription, descriptionText.length() + 1, spannableSubscription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AppCompatTextView tvDescription = this.getBinding().getRoot().findViewById(ViewIds.tvDescription);
        if (tvDescription != null) {
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            tvDescription.setText(spannableSubscription);
        }

        AppCompatTextView tvPrivacyPolicies = this.getBinding().getRoot().findViewById(ViewIds.tvPrivacyPolicies);
        if (tvPrivacyPolicies != null) {
            tvPrivacyPolicies.setPaintFlags(tvPrivacyPolicies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ViewAnimationsKt.setDebouncedClickListener(tvPrivacyPolicies, it -> {
                BrowserUtilsKt.openUrlOrToast(this.activity, "https://policy.example/privacy-policy/music-player");
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Same construction as showDescription, differing only in the trial description text placed
     * before the subscription sentence.
     */
    public final void showTrialDescription() {
        String descriptionText = this.activity.getString(StringResources.paywall_trial_description);
        Intrinsics.checkNotNullExpressionValue(descriptionText, "getString(...)");
        String subtext = this.activity.getString(StringResources.subscription_in_google_play);
        Intrinsics.checkNotNullExpressionValue(subtext, "getString(...)");

        SpannableStringBuilder spannableSubscription = new SpannableStringBuilder()
                .append(descriptionText)
                .append(" ")
                .append(subtext);

        ClickableSpan clickableSpanSubscription = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                BrowserUtilsKt.openUrlOrToast(PaywallBase.this.activity, "https://play.google.com/store/account/subscriptions");
            }
        };

        ForegroundColorSpan colorSpanSubscription = new ForegroundColorSpan(Color.parseColor("#E3DCE5"));
        // The same offset rule as in showDescription applies, counting from the end of the trial
        // text plus one space.
        spannableSubscription.setSpan(clickableSpanSubscription, descriptionText.length() + 1, spannableSubscription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSubscription.setSpan(colorSpanSubscription, descriptionText.length() + 1, spannableSubscription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AppCompatTextView tvDescription = this.getBinding().getRoot().findViewById(ViewIds.tvDescription);
        if (tvDescription != null) {
            tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            tvDescription.setText(spannableSubscription);
        }

        AppCompatTextView tvPrivacyPolicies = this.getBinding().getRoot().findViewById(ViewIds.tvPrivacyPolicies);
        if (tvPrivacyPolicies != null) {
            tvPrivacyPolicies.setPaintFlags(tvPrivacyPolicies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ViewAnimationsKt.setDebouncedClickListener(tvPrivacyPolicies, it -> {
                BrowserUtilsKt.openUrlOrToast(this.activity, "https://policy.example/privacy-policy/music-player");
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unlike the description methods, this leaves the view's paint flags alone and only adds the
     * debounced tap that opens the policy page.
     */
    public final void showPrivacyPolicy() {
        View tvPrivacyPolicies = this.getBinding().getRoot().findViewById(ViewIds.tvPrivacyPolicies);
        if (tvPrivacyPolicies != null) {
            ViewAnimationsKt.setDebouncedClickListener(tvPrivacyPolicies, it -> {
                BrowserUtilsKt.openUrlOrToast(this.activity, "https://policy.example/privacy-policy/music-player");
                return Unit.INSTANCE;
            });
        }
    }
}
