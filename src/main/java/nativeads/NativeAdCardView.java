/*
 * Builds a full-bleed native ad card inside a Mobile Ads NativeAdView wrapping a ConstraintLayout:
 * a bottom-pinned media view, a gradient scrim, a one-line body, a MetaRowView for icon, headline,
 * rating and call to action, plus a close button, an "Ad" label, AdChoices and a transparent click
 * overlay. The constructor creates the children, and buildViews wires styling, ids, z-order and
 * asset mappings. scheduleLayout then posts layoutAds, which sets constraints once sizes exist and
 * colours the scrim from the media. Callers toggle the overlay and close button and call destroy
 * when done.
 */
package nativeads;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.END;
import static androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT;
import static androidx.constraintlayout.widget.ConstraintSet.START;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import com.google.ads.noninterruptive.Utils;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdCardView extends FrameLayout {

    public final NativeAd nativeAd;
    public final NativeAdView adView;
    public final ConstraintLayout container;
    public final MediaView mediaView;
    public final View scrim;
    public final TextView bodyText;
    public final MetaRowView infoRow;
    public final AdChoicesView adChoices;
    public final TextView adLabel;
    public final ImageButton closeButton;
    public final View clickOverlay;
    /**
     * Reused by each layoutAds call, which first clones the container's current child params into
     * it.
     */
    public final ConstraintSet constraints = new ConstraintSet();

    public NativeAdCardView(Context context, NativeAd ad) {
        super(context);
        this.nativeAd = ad;
        this.container = new ConstraintLayout(context);
        this.mediaView = new MediaView(context);
        this.scrim = new View(context);
        this.bodyText = new TextView(context);
        this.infoRow = new MetaRowView(context);
        this.closeButton = new ImageButton(context);
        this.adChoices = new AdChoicesView(context);
        this.adLabel = new TextView(context);
        this.clickOverlay = new View(context);
        this.adView = new NativeAdView(context);

        buildViews();
        scheduleLayout();
    }

    /**
     * Drops the close callback, releases the native ad view through its destroy, then detaches the
     * tree. Nothing here rebuilds it, so the card is not usable afterwards.
     */
    public void destroy() {
        closeButton.setOnClickListener(null);
        if (adView != null) {
            adView.destroy();
        }
        removeAllViews();
    }

    /**
     * The overlay has the highest elevation, so while it is visible and clickable it sits above
     * every other child, including the close button.
     */
    public void showOverlay() {
        clickOverlay.setVisibility(View.VISIBLE);
        clickOverlay.setClickable(true);
    }

    public void hideOverlay() {
        clickOverlay.setVisibility(View.GONE);
        clickOverlay.setClickable(false);
    }

    /**
     * The button starts GONE and disabled from buildViews. Visibility, clickability and enabled
     * state are switched together so the three never disagree.
     */
    public void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setClickable(true);
        closeButton.setEnabled(true);
    }

    public void hideCloseButton() {
        closeButton.setVisibility(View.GONE);
        closeButton.setClickable(false);
        closeButton.setEnabled(false);
    }

    /**
     * Replaces any earlier listener. The Runnable runs on each tap until destroy clears it.
     */
    public void setCloseListener(Runnable onClose) {
        closeButton.setOnClickListener(v -> onClose.run());
    }


    /**
     * Posting defers layoutAds past construction, when the widths and heights it reads are still
     * zero.
     */
    public final void scheduleLayout() {
        adView.post(this::layoutAds);
    }

    /**
     * Must run after buildViews, because clone copies the ids and params of children already in
     * the container.
     */
    public final void layoutAds() {
        Context context = getContext();
        constraints.clone(container);

        MediaContent mediaContent = nativeAd.getMediaContent();

        if (mediaContent != null) {
            int mediaId = mediaView.getId();
            constraints.connect(mediaId, TOP, ConstraintSet.PARENT_ID, TOP);
            constraints.connect(mediaId, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM);
            constraints.connect(mediaId, START, ConstraintSet.PARENT_ID, START);
            constraints.connect(mediaId, END, ConstraintSet.PARENT_ID, END);
            // The media fills the parent in match-constraint mode, capped at the ad view's size
            // and held to the media aspect ratio. Bias 1 pushes leftover vertical space above it
            // so it sits on the bottom edge. For example, in a 900px-wide, 1000px-tall card with
            // ratio 1.5, the media is 600px tall and the top 400px stay free for text and scrim.
            constraints.setVerticalBias(mediaId, 1f);
            constraints.constrainWidth(mediaId, 0);
            constraints.constrainHeight(mediaId, 0);
            constraints.constrainMaxHeight(mediaId, adView.getHeight());
            constraints.constrainMaxWidth(mediaId, adView.getWidth());
            constraints.setDimensionRatio(mediaId, String.valueOf(mediaContent.getAspectRatio()));
            constraints.constrainDefaultHeight(mediaId, MATCH_CONSTRAINT);
        } else {
            mediaView.setVisibility(View.GONE);
        }

        int scrimId = scrim.getId();
        constraints.connect(scrimId, TOP, ConstraintSet.PARENT_ID, TOP);
        constraints.connect(scrimId, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM);
        constraints.connect(scrimId, START, ConstraintSet.PARENT_ID, START);
        constraints.connect(scrimId, END, ConstraintSet.PARENT_ID, END);

        int contentPadding = Utils.dpToPx(context, 16);

        int bodyId = bodyText.getId();
        // The body sits 78dp below the top with 16dp side insets. Width 0 stretches it between the
        // insets so the one-line text centres and ellipsizes.
        constraints.connect(bodyId, TOP, ConstraintSet.PARENT_ID, TOP, Utils.dpToPx(context, 78));
        constraints.connect(bodyId, START, ConstraintSet.PARENT_ID, START, contentPadding);
        constraints.connect(bodyId, END, ConstraintSet.PARENT_ID, END, contentPadding);
        constraints.constrainWidth(bodyId, 0);

        int infoBottomGap = Utils.dpToPx(context, 40);
        int infoId = infoRow.getId();
        // The info row is anchored 40dp above the bottom edge, leaving room for the Ad label
        // pinned in the bottom-end corner.
        constraints.connect(infoId, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM, infoBottomGap);
        constraints.connect(infoId, START, ConstraintSet.PARENT_ID, START, contentPadding);
        constraints.connect(infoId, END, ConstraintSet.PARENT_ID, END, contentPadding);
        constraints.constrainWidth(infoId, 0);

        int close = Utils.dpToPx(context, 30);
        int margin16 = Utils.dpToPx(context, 16);
        int margin32 = Utils.dpToPx(context, 32);
        int closeId = closeButton.getId();
        constraints.constrainWidth(closeId, close);
        constraints.constrainHeight(closeId, close);
        constraints.connect(closeId, TOP, ConstraintSet.PARENT_ID, TOP, margin32);
        constraints.connect(closeId, START, ConstraintSet.PARENT_ID, START, margin16);

        int adChoicesId = adChoices.getId();
        constraints.connect(adChoicesId, TOP, ConstraintSet.PARENT_ID, TOP);
        constraints.connect(adChoicesId, END, ConstraintSet.PARENT_ID, END);

        int adTextViewId = adLabel.getId();
        constraints.constrainWidth(adTextViewId, ConstraintSet.WRAP_CONTENT);
        constraints.constrainHeight(adTextViewId, ConstraintSet.WRAP_CONTENT);
        constraints.connect(adTextViewId, END, ConstraintSet.PARENT_ID, END);
        constraints.connect(adTextViewId, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM);

        int clickOverlayId = clickOverlay.getId();
        constraints.connect(clickOverlayId, TOP, ConstraintSet.PARENT_ID, TOP);
        constraints.connect(clickOverlayId, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM);
        constraints.connect(clickOverlayId, START, ConstraintSet.PARENT_ID, START);
        constraints.connect(clickOverlayId, END, ConstraintSet.PARENT_ID, END);

        constraints.applyTo(container);

        // applyTo only updates layout params. Measuring and laying out the container at its
        // current exact size right away makes mediaView.getHeight() reflect the new constraints
        // before the scrim code reads it.
        int measureWidth = MeasureSpec.makeMeasureSpec(container.getWidth(), MeasureSpec.EXACTLY);
        int measureHeight = MeasureSpec.makeMeasureSpec(container.getHeight(), MeasureSpec.EXACTLY);
        container.measure(measureWidth, measureHeight);
        container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());

        // Video gets the fixed white-based scrim and an image gets one tinted by its dominant
        // colour. Media with neither leaves the scrim without a background.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            applyDarkScrim();
        } else if (nativeAd.getMediaContent() != null) {
            Drawable imgDr = nativeAd.getMediaContent().getMainImage();
            if (imgDr != null) {
                applyImageScrim(imgDr);
            }
        }
    }

    /**
     * Paints the scrim from the image's dominant colour and picks the info row theme by luminance.
     * A dark colour (luminance below 0.5) selects the WHITE theme and a light one the BLACK theme,
     * with the tag pill filled in that same dominant colour.
     */
    public final void applyImageScrim(Drawable imgDr) {
        bodyText.setTextColor(Color.WHITE);

        int domain = dominantColor(imgDr);
        int mTop = mediaView.getHeight();
        int tH = container.getHeight();

        // The margin passed is the media's top edge measured from the container top, which holds
        // because the media is bottom-aligned. With a 1000px container and 600px media it is 400.
        Drawable scrim0 = createScrimGradient(domain, 0f, 0f, 0f, tH, tH - mTop);
        scrim.setBackground(scrim0);

        boolean isLight = ColorUtils.calculateLuminance(domain) < 0.5;
        MetaRowView.Theme theme = isLight ? MetaRowView.Theme.WHITE : MetaRowView.Theme.BLACK;
        infoRow.setTheme(theme, domain);
    }

    public final void applyDarkScrim() {
        int mTop = mediaView.getHeight();
        int tH = container.getHeight();

        Drawable scrim0 = createScrimGradient(Color.WHITE, 0f, 0f, 0f, tH, tH - mTop);
        scrim.setBackground(scrim0);

        bodyText.setTextColor(Color.WHITE);
        infoRow.setTheme(MetaRowView.Theme.BLACK, Color.WHITE);
    }

    /**
     * Builds a gradient running from opaque black at y1, through baseColor, to transparent. Both
     * callers pass equal x values, so it is vertical. For y1 0, y2 1000 and margin 400, position
     * is 0.4, fadeStart 0.4 and fadeEnd 0.55, so the base colour melts away over the top 15% of
     * the gradient's length below the media's top edge. The clamp keeps position between 0.15 and
     * 1, and y2 not above y1 gives 0, so the stops stay ascending.
     */
    public final Drawable createScrimGradient(int baseColor, float x1, float y1, float x2,
                                              float y2, float margin) {
        final float scrimHeight = 1.0f;
        final float fadeHeight = 0.15f;
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        shapeDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The size passed to resize is ignored, so the stops stay in the pixel coordinates
                // captured when the scrim was created.
                float position = y2 > y1 ? (margin - y1) / (y2 - y1) : 0;
                float fadeStart = Math.max(fadeHeight, Math.min(scrimHeight, position));
                float fadeEnd = Math.min(scrimHeight, fadeStart + fadeHeight);
                int[] colors = new int[]{Color.BLACK, baseColor, Color.TRANSPARENT,
                        Color.TRANSPARENT};
                float[] positions = new float[]{0f, fadeStart, fadeEnd, scrimHeight};
                return new LinearGradient(x1, y1, x2, y2, colors, positions,
                        Shader.TileMode.CLAMP);
            }
        });
        return shapeDrawable;
    }

    /**
     * Returns the drawable's dominant Palette colour, with white as the fallback. Bitmap drawables
     * are used directly, and others are drawn into a new ARGB_8888 bitmap at intrinsic size. A
     * drawable without a positive intrinsic size, or one that throws while drawing, gives white,
     * and so does Palette when it finds no dominant swatch.
     */
    public final int dominantColor(Drawable dr) {
        Bitmap bmp = null;
        if (dr instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) dr).getBitmap();
        } else if (dr.getIntrinsicWidth() > 0 && dr.getIntrinsicHeight() > 0) {
            try {
                bmp = Bitmap.createBitmap(dr.getIntrinsicWidth(), dr.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                // A drawable draws into its bounds, which default to empty, so without this
                // nothing would reach the bitmap.
                dr.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                dr.draw(canvas);
            } catch (Exception ignored) {
                bmp = null;
            }
        }
        if (bmp == null) {
            return Color.WHITE;
        }
        return Palette.from(bmp).generate().getDominantColor(Color.WHITE);
    }

    /**
     * Called once from the constructor. Ids must be set before layoutAds clones the container, and
     * each asset view is registered before setNativeAd at the end.
     */
    public final void buildViews() {
        // Media
        mediaView.setId(generateViewId());
        mediaView.setImageScaleType(ImageView.ScaleType.FIT_END);
        int mediaMinHeight = Utils.dpToPx(getContext(), 120);
        mediaView.setMinimumHeight(mediaMinHeight);
        mediaView.setMinimumWidth(mediaMinHeight);
        // Scrim
        scrim.setId(generateViewId());
        // Body text
        bodyText.setId(generateViewId());
        bodyText.setTypeface(bodyText.getTypeface(), Typeface.BOLD);
        bodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        bodyText.setTextColor(Color.WHITE);
        bodyText.setGravity(Gravity.CENTER_HORIZONTAL);
        bodyText.setMaxLines(1);
        bodyText.setEllipsize(TextUtils.TruncateAt.END);
        bodyText.setText(nativeAd.getBody());
        // Info
        infoRow.setId(generateViewId());
        Drawable iconDrawable = null;
        if (nativeAd.getIcon() != null) {
            iconDrawable = nativeAd.getIcon().getDrawable();
        }
        // The call-to-action text goes into the row's tag. A missing icon image passes null, so
        // bind hides the icon.
        infoRow.bind(iconDrawable, nativeAd.getHeadline(), nativeAd.getStarRating(), nativeAd.getCallToAction());
        // Close button
        GradientDrawable closeBg = new GradientDrawable();
        closeBg.setShape(GradientDrawable.OVAL);
        // 0.8 opacity becomes alpha (int)(255 * 0.8f) = 204 on a dark grey circle.
        int closeBgColor = Color.argb((int) (255 * 0.8f), 48, 48, 48);
        closeBg.setColor(closeBgColor);
        closeButton.setId(generateViewId());
        closeButton.setBackground(closeBg);
        closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = Utils.dpToPx(getContext(), 6);
        closeButton.setPadding(pad, pad, pad, pad);
        try {
            closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            int closeIconColor = Color.argb((int) (255 * 0.8f), 242, 242, 242);
            closeButton.setColorFilter(closeIconColor, PorterDuff.Mode.SRC_ATOP);
        } catch (RuntimeException ignored) {
            // the button stays usable without the icon
        }
        closeButton.setVisibility(View.GONE);
        closeButton.setEnabled(false);
        // Ad label
        adLabel.setId(generateViewId());
        GradientDrawable adLabelBg = new GradientDrawable();
        adLabelBg.setShape(GradientDrawable.RECTANGLE);
        adLabelBg.setColor(Color.WHITE);
        adLabelBg.setStroke(2, Color.BLACK);
        adLabelBg.setCornerRadius(8f);
        adLabel.setBackground(adLabelBg);
        adLabel.setTextColor(Color.BLACK);
        // Padding, stroke and corner radius here are raw pixels, not dp, while the 17 text size is
        // in sp.
        adLabel.setPadding(6, 4, 6, 4);
        adLabel.setTextSize(17f);
        adLabel.setText("Ad");
        // AdChoices
        adChoices.setId(generateViewId());
        // Transparent overlay that catches clicks
        clickOverlay.setId(generateViewId());
        // Clickable from the start, so the overlay takes touches over the card until hideOverlay
        // runs.
        clickOverlay.setClickable(true);
        clickOverlay.setBackgroundColor(Color.TRANSPARENT);
        // Compose tree
        container.addView(mediaView);
        container.addView(scrim);
        container.addView(bodyText);
        container.addView(infoRow);
        container.addView(closeButton);
        container.addView(adLabel);
        container.addView(adChoices);
        container.addView(clickOverlay);
        // Z-order
        mediaView.setElevation(1f);
        scrim.setElevation(2f);
        bodyText.setElevation(3f);
        infoRow.setElevation(3f);
        closeButton.setElevation(4f);
        adLabel.setElevation(4f);
        adChoices.setElevation(4f);
        clickOverlay.setElevation(5f);
        // NativeAdView mappings
        adView.addView(container, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(adView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Registers each child as the view for its ad asset. The headline, call-to-action, icon
        // and rating views come from the info row's getters, and setNativeAd follows all the
        // registrations.
        adView.setMediaView(mediaView);
        adView.setBodyView(bodyText);
        adView.setAdChoicesView(adChoices);
        adView.setHeadlineView(infoRow.getTitle());
        adView.setCallToActionView(infoRow.getTag());
        adView.setIconView(infoRow.getIcon());
        adView.setStarRatingView(infoRow.getRating());
        adView.setNativeAd(nativeAd);
    }
}
