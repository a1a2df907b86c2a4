/*
 * Callback for a tapped theme item, receiving the clicked view and its model.
 */
package app.theme;

import android.view.View;

public interface ThemeClickListener {
    void onThemeClick(View view, ThemeModel themeModel);
}
