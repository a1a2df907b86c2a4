package app.paywall2;

import e.F_2;

/**
 * Created enabled, and d() has an empty body.
 */
public final class EnabledBackCallback extends F_2 {
   public EnabledBackCallback() {
      super(true);
   }

   @Override
   public void d() {
   }
}
