/*
 * Holds the views of the first-open theme screen, including a theme list, a progress bar and
 * background views, plus the ThemeModel presenter that receives clicks. The static inflate methods
 * create it from the activity_themes_first_open layout with no parent. The subclass wires click
 * listeners that call into mPresenter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

import app.res.LayoutIds;
import onboarding.ThemeModel;

public abstract class ThemesFirstOpenBinding extends ViewDataBinding {

  public final BackgroundView2 backgroundView;

  public final AppCompatImageView backgroundImage;

  public final CardView cardView;

  public final AppCompatTextView firstText;

  public final ProgressBar progressBar;

  public final RecyclerView themesRecycler;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final StatusView statusView;

  /**
   * Presenter set through setPresenter; the implementation's click listeners read it at click
   * time, so taps do nothing while it is null.
   */
  public ThemeModel mPresenter;

  /**
   * firstText, secondText and thirdText share a type, so the subclass must pass array slots in
   * exactly this order for each view to land in the right field.
   */
  public ThemesFirstOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      BackgroundView2 backgroundView, CardView cardView, ConstraintLayout rootLayout,
      AppCompatImageView backgroundImage, ProgressBar progressBar, RecyclerView themesRecycler,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.backgroundView = backgroundView;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.progressBar = progressBar;
    this.themesRecycler = themesRecycler;
    this.statusView = statusView;
  }

  public abstract void setPresenter(ThemeModel presenter);

  /**
   * Delegates to the two-argument overload, using androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ThemesFirstOpenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemesFirstOpenBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attach set to false returns a detached root; the cast assumes the
    // binding made for this layout is a ThemesFirstOpenBinding.
    return (ThemesFirstOpenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_themes_first_open,	null, false, component);
  }
}
