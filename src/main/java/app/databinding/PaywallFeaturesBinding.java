/*
 * Base binding for the features layout that the paywall includes; it declares no view fields and
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaywallFeaturesBinding extends ViewDataBinding {

  public PaywallFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
