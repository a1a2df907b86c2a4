/*
 * Plays a one-shot entrance animation for five paywall cards looked up under the root view of the
 * binding's divider. It pairs each card with a fan angle and a horizontal offset in dp, restacks
 * the cards by calling bringToFront in a fixed sequence, and puts every card into one start state.
 * It then starts a ViewPropertyAnimator per card toward its resting offset, angle and full
 * opacity. The reset loop must finish before the animate loop so every animation begins from that
 * common state; no state is kept between calls.
 */
package paywall;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;

import kotlin.collections.CollectionsKt;

import app.databinding.PaywallBinding6;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.res.ViewIds;

/**
 * Animates the 5 paywall stacked cards: fan-out + pop-in effect.
 * <p>
 * Layer order (back→front): card1, card5, card4, card3, card2
 * Each card does:
 *  1. translationY: slides up from far below to its resting position
 *  2. rotation: turns to its fan angle
 *  3. alpha: 0 → 1
 *  4. decelerate interpolator, 500 ms long, after a 70 ms delay
 */
public final class CardAnimator {

    /**
     * Needs the fragment's binding and context to be available, since both are read before
     * anything is animated.
     */
    public static void animateCards(PaywallFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        PaywallBinding6 binding = fragment.getBinding();
        // Cards are found from the root of the divider's view hierarchy, so they need not sit
        // directly under the divider.
        View iconArea = binding.dividerView.getRootView();
        if (iconArea == null) {
            return;
        }

        // Converts dp to pixels; at density 3, iconSize is 315 px and fanRadius is 510 px.
        float density = fragment.requireContext().getResources().getDisplayMetrics().density;
        float iconSize = 105 * density;
        float fanRadius = 170 * density;

        // Value holder for one card: rotation is in degrees and translationX is in dp, scaled by
        // density only when the animation starts.
        class CardConfig {
            private final CardView card;
            private final float rotation;
            private final float translationX;

            public CardConfig(CardView card, float rotation, float translationX) {
                Intrinsics.checkNotNullParameter(card, "card");
                this.card = card;
                this.rotation = rotation;
                this.translationX = translationX;

            }

            public final CardView getCard() {
                return card;
            }

            public final float getRotation() {
                return rotation;
            }

            public final float getTranslationX() {
                return translationX;
            }

            @Override
            public String toString() {
                return "CardConfig(card=" + this.card + ", rotation=" + this.rotation + ", transX=" + this.translationX + ")";
            }

            @Override
            public int hashCode() {
                // Combines the three fields with the usual multiply-by-31 scheme, using the float
                // bit patterns so it stays consistent with equals.
                return ((this.card.hashCode() * 31) + Float.floatToIntBits(this.rotation)) * 31 + Float.floatToIntBits(this.translationX);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CardConfig)) {
                    return false;
                }
                CardConfig cardConfig = (CardConfig) other;
                if (!Intrinsics.areEqual(this.card, cardConfig.card)) {
                    return false;
                }
                // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==,
                // matching the bit-based hash.
                if (Float.compare(this.rotation, cardConfig.rotation) != 0) {
                    return false;
                }
                return Float.compare(this.translationX, cardConfig.translationX) == 0;
            }
        }
        View view = iconArea.findViewById(ViewIds.card1);
        // Throws at once if a card id is not found under the root, before any card is touched.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        CardView card1 = (CardView) view;

        // Final horizontal offsets run from -190 dp for card1 to 225 dp for card5, with card3
        // centered at 0.
        CardConfig config1 = new CardConfig(card1, -4f, -190f);
        view = iconArea.findViewById(ViewIds.card2);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        CardView card2 = (CardView) view;

        CardConfig config2 = new CardConfig(card2, 4f, -100f);
        view = iconArea.findViewById(ViewIds.card3);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        CardView card3 = (CardView) view;

        CardConfig config3 = new CardConfig(card3, 2f, 0.0f);
        view = iconArea.findViewById(ViewIds.card4);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        CardView card4 = (CardView) view;

        CardConfig config4 = new CardConfig(card4, 6f, 100f);
        view = iconArea.findViewById(ViewIds.card5);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        CardView card5 = (CardView) view;

        CardConfig config5 = new CardConfig(card5, -15f, 225f);
        List<CardConfig> configs = CollectionsKt.listOf(config1, config2, config3, config4, config5);
        // Each bringToFront moves a card to the top of its parent's drawing order, so the last
        // card handled, card2, ends frontmost and card1 ends at the back.
        Iterable<Integer> layerIds = CollectionsKt.listOf(ViewIds.card1, ViewIds.card5, ViewIds.card4, ViewIds.card3, ViewIds.card2);
        // The id list is a Collection, so the capacity is its size, 5; the 10 applies only to
        // non-collection iterables.
        ArrayList<CardView> layerCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layerIds, 10));
        Iterator idIterator = layerIds.iterator();
        while (idIterator.hasNext()) {
            Object item = idIterator.next();
            layerCards.add((CardView) iconArea.findViewById(((Number) item).intValue()));
        }
        for (Object element : (Iterable) layerCards) {
            CardView it = (CardView) element;
            it.bringToFront();
        }

        ViewGroup rootGroup = iconArea instanceof ViewGroup ? (ViewGroup) iconArea : null;
        if (rootGroup != null) {
            // Asks the root to redraw so the new stacking order shows.
            rootGroup.invalidate();
        }

        for (CardConfig cfg : configs) {
            // Each card rotates about a point half the icon width across and fanRadius down from
            // its top-left corner.
            cfg.getCard().setPivotX((iconSize / 2.0f));
            cfg.getCard().setPivotY(fanRadius);
            // Start state: 600 dp below rest, no horizontal offset and fully transparent, e.g.
            // 1200 px down at density 2.
            cfg.getCard().setTranslationY((600 * density));
            cfg.getCard().setTranslationX(0.0f);
            cfg.getCard().setAlpha(0.0f);
        }

        for (CardConfig cfg : configs) {
            CardView card = cfg.getCard();
            // Vertical rest positions: card5 sits 15 dp lower (45 px at density 3), card1 uses 20
            // without density scaling, and card2, card3 and card4 rest at 0.
            float targetTranslationY = (card.getId() == ViewIds.card5) ? density * 15 :
                    ((card.getId() == ViewIds.card2) ? density * 0 :
                            ((card.getId() == ViewIds.card1) ? 20 :
                                    0));
            // The dp offset becomes pixels here, e.g. card5's 225 dp is 450 px at density 2; all
            // cards share the 70 ms delay and 500 ms duration, so they move together, and the 1.4
            // factor slows the end more than the default of 1.0.
            ViewPropertyAnimator showStyle1 = cfg.getCard().animate().translationY(targetTranslationY).translationX((cfg.getTranslationX() * density)).rotation(cfg.getRotation()).alpha(1.0f).setDuration(500L).setStartDelay(70L).setInterpolator(new DecelerateInterpolator(1.4f));
            showStyle1.start();
        }
    }
}
