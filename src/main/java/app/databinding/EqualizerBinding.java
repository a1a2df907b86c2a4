/*
 * Abstract binding holding the equalizer screen's views: five vertical sliders with labels, two
 * Galbeza controls, an on/off switch, tabs with a pager, and containers. The constructor stores
 * each argument in its field. Four fields are second names for the same view: boot3D for
 * boostKnob, bootBass for bassKnob, swOnOff for enableSwitch and viewAll for viewAllButton. Code
 * using either name reaches the same object, so listeners or state set through one are visible
 * through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.musicplayer.audioplayer.music.galbezaTest.Galbeza;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.google.android.material.tabs.TabLayout;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public abstract class EqualizerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final VerticalSeekBar band1Slider;

  @NonNull
  public final AppCompatTextView band1Label;

  @NonNull
  public final VerticalSeekBar band2Slider;

  /**
   * band1Label is an AppCompatTextView while bands 2 to 5 use plain TextView. The implementation
   * casts its slots to these exact types.
   */
  @NonNull
  public final TextView band2Label;

  @NonNull
  public final VerticalSeekBar band3Slider;

  @NonNull
  public final TextView band3Label;

  @NonNull
  public final VerticalSeekBar band4Slider;

  @NonNull
  public final TextView band4Label;

  @NonNull
  public final VerticalSeekBar band5Slider;

  @NonNull
  public final TextView band5Label;

  @NonNull
  public final Galbeza bassKnob;
  public final Galbeza bootBass;

  @NonNull
  public final Galbeza boostKnob;
  /**
   * Same object as boostKnob, set from the same constructor argument.
   */
  public final Galbeza boot3D;

  @NonNull
  public final View viewAllButton;
  /**
   * Same object as viewAllButton.
   */
  public final View viewAll;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final LinearLayoutCompat equalizerContainer;

  @NonNull
  public final ConstraintLayout equalizerHolder;

  @NonNull
  public final SwitchCompat enableSwitch;
  /**
   * Same object as enableSwitch.
   */
  public final SwitchCompat swOnOff;

  @NonNull
  public final LinearLayoutCompat sliderRow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Parameter order differs from field order, and subclasses must pass views in exactly this
   * order. Neighbours of the same type, such as the five sliders or the two Galbeza controls, can
   * be swapped without a compile error.
   */
  public EqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, Galbeza boostKnob, Galbeza bassKnob,
      LinearLayoutCompat equalizerContainer, ConstraintLayout equalizerHolder,
      ConstraintLayout rootLayout, AppCompatImageView backButton,
      LinearLayoutCompat sliderRow, VerticalSeekBar band1Slider, VerticalSeekBar band2Slider,
      VerticalSeekBar band3Slider, VerticalSeekBar band4Slider, VerticalSeekBar band5Slider,
      StatusView statusView, SwitchCompat enableSwitch, TabLayout tabs,
      AppCompatTextView band1Label, TextView band2Label, TextView band3Label, TextView band4Label,
      TextView band5Label, View viewAllButton, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.boostKnob = boostKnob;
    this.boot3D = boostKnob;
    this.bassKnob = bassKnob;
    this.bootBass = bassKnob;
    this.equalizerContainer = equalizerContainer;
    this.equalizerHolder = equalizerHolder;
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.sliderRow = sliderRow;
    this.band1Slider = band1Slider;
    this.band2Slider = band2Slider;
    this.band3Slider = band3Slider;
    this.band4Slider = band4Slider;
    this.band5Slider = band5Slider;
    this.statusView = statusView;
    this.enableSwitch = enableSwitch;
    this.swOnOff = enableSwitch;
    this.tabs = tabs;
    this.band1Label = band1Label;
    this.band2Label = band2Label;
    this.band3Label = band3Label;
    this.band4Label = band4Label;
    this.band5Label = band5Label;
    this.viewAllButton = viewAllButton;
    this.viewAll = viewAllButton;
    this.pager = pager;
  }
}
