/*
 * A horizontal ad info row: a square icon, a text column with a bold title over a small rating
 * line, and a trailing tag, all created in code by build() from the constructor. bind() fills the
 * children from optional ad data and collapses whatever is missing with GONE. setTheme() recolours
 * the rounded background, the texts and the tag pill. The children are public fields with getters
 * so an outer view can hand them to an ad view for asset registration.
 */
package nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.noninterruptive.Utils;

import java.util.Locale;

public class MetaRowView extends LinearLayout {

    public ImageView icon;
    public TextView title;
    public TextView rating;
    public TextView tag;
    public LinearLayout textContainer;
    /**
     * Kept as a field so setTheme can recolour the same rounded shape that build installed as the
     * row background.
     */
    public GradientDrawable background;

    public MetaRowView(Context context) {
        super(context);
        build();
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getIcon() {
        return icon;
    }

    public TextView getRating() {
        return rating;
    }

    public TextView getTag() {
        return tag;
    }

    /**
     * Final because the constructor calls it. Every size goes through Utils.dpToPx, so 8, 16 and
     * 48 are density-independent. Children are added as icon, text column, tag, which fixes their
     * left-to-right order.
     */
    public final void build() {
        Context context = getContext();
        int pad8 = Utils.dpToPx(context, 8);
        setPadding(pad8, pad8, pad8, pad8);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        background = new GradientDrawable();
        background.setCornerRadius(Utils.dpToPx(context, 16));
        setBackground(background);

        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams iconLP = new LinearLayout.LayoutParams(
                Utils.dpToPx(context, 48), Utils.dpToPx(context, 48));
        icon.setLayoutParams(iconLP);

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setMaxLines(2);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setEllipsize(TextUtils.TruncateAt.END);

        rating = new TextView(context);
        rating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LinearLayout.LayoutParams ratingLP = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ratingLP.setMargins(0, Utils.dpToPx(context, 4), 0, 0);
        rating.setLayoutParams(ratingLP);

        tag = new TextView(context);
        tag.setGravity(Gravity.CENTER);
        tag.setTypeface(tag.getTypeface(), Typeface.BOLD);

        textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        int spacing16 = Utils.dpToPx(context, 16);
        // Zero width with weight 1 gives the text column all the width left after the 48dp icon
        // and the wrap-content tag, so a long title wraps or ellipsizes instead of pushing the tag
        // off the row.
        LinearLayout.LayoutParams containerLP = new LinearLayout.LayoutParams(
                0, LayoutParams.WRAP_CONTENT, 1f);
        containerLP.setMarginStart(spacing16);
        containerLP.setMarginEnd(spacing16);
        textContainer.setLayoutParams(containerLP);
        textContainer.addView(title);
        textContainer.addView(rating);

        addView(icon);
        addView(textContainer);
        addView(tag);
    }

    /**
     * Each argument may be absent. A null drawable, empty text or non-positive rating hides only
     * its own view, so a view filled by an earlier bind is not left showing.
     */
    public void bind(Drawable iconDrawable,
                     String headlineText,
                     Double ratingValue,
                     String tagText) {

        boolean hasIcon = iconDrawable != null;
        if (hasIcon) {
            icon.setImageDrawable(iconDrawable);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        boolean hasTitle = !TextUtils.isEmpty(headlineText);
        if (hasTitle) {
            title.setText(headlineText);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // Null, zero and negative ratings are hidden. Locale.ENGLISH keeps a dot separator, so
        // 4.56 becomes "4.6 ★" whatever the device locale.
        boolean hasRating = ratingValue != null && ratingValue > 0;
        if (hasRating) {
            rating.setText(String.format(Locale.ENGLISH, "%.1f \u2605", ratingValue));
            rating.setVisibility(View.VISIBLE);
        } else {
            rating.setVisibility(View.GONE);
        }

        // The column is collapsed when both of its children are, so its 16dp margins leave no
        // empty gap beside the icon.
        boolean hasContainer = hasTitle || hasRating;
        textContainer.setVisibility(hasContainer ? View.VISIBLE : View.GONE);

        boolean hasTag = !TextUtils.isEmpty(tagText);
        if (hasTag) {
            tag.setText(tagText);
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
        }

        // If icon, text and tag are all missing, the whole row is GONE rather than an empty padded
        // pill.
        setVisibility((hasIcon || hasContainer || hasTag) ? View.VISIBLE : View.GONE);
    }

    /**
     * The background parameter shadows the field, hence this.background below, and it colours only
     * the tag pill. The tag text takes the theme's row colour, so on the default BLACK theme it is
     * black text on the given colour. A new pill drawable and its padding are set on every call.
     */
    public void setTheme(Theme theme, int background) {
        int bg = Color.BLACK;
        int textColor = Color.WHITE;
        int tagContainerColor = Color.BLACK;

        if (theme == Theme.WHITE) {
            bg = Color.WHITE;
            textColor = Color.BLACK;
            tagContainerColor = Color.WHITE;
        }

        this.background.setColor(bg);
        title.setTextColor(textColor);
        rating.setTextColor(textColor);
        tag.setTextColor(tagContainerColor);

        GradientDrawable tagBg = new GradientDrawable();
        tagBg.setShape(GradientDrawable.RECTANGLE);
        tagBg.setColor(background);
        tagBg.setCornerRadius(Utils.dpToPx(getContext(), 12));
        tag.setBackground(tagBg);

        int tagPad = Utils.dpToPx(getContext(), 8);
        tag.setPadding(tagPad, tagPad, tagPad, tagPad);
    }

    public enum Theme {
        BLACK,
        WHITE
    }
}
