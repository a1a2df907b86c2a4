package app.databinding.adapters;

import android.view.View;
import android.widget.TextView;

/**
 * View binding adapters of the scan screen.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** Shows the view for true and removes it from the layout for false. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the number of songs found so far. */
    public static void setScanCount(TextView view, int count) {
        view.setText(String.valueOf(count));
    }
}
