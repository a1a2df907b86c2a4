/*
 * Abstract base that keeps the three views of the recent section: a show-all layout, a horizontal
 * list and a title. A subclass supplies them through the constructor in that order and does the
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.HorizontalRecyclerView;

public abstract class RecentBaseBinding extends ViewDataBinding {
   public final LinearLayoutCompat showAllLayout;
   public final HorizontalRecyclerView recentRecycler;
   public final AppCompatTextView titleText;

   public RecentBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat showAllLayout, HorizontalRecyclerView recentRecycler, AppCompatTextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.showAllLayout = showAllLayout;
      this.recentRecycler = recentRecycler;
      this.titleText = titleText;
   }
}
