package app.paywall2;

import androidx.activity.OnBackPressedCallback;

/**
 * Created enabled, and handleOnBackPressed() has an empty body.
 */
public final class EnabledBackCallback extends OnBackPressedCallback {
   public EnabledBackCallback() {
      super(true);
   }

   @Override
   public void handleOnBackPressed() {
   }
}
