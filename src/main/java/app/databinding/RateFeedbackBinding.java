/*
 * Holds nine views: a title and content text, three LinearLayoutCompat rows, another
 * LinearLayoutCompat, an edit field, a cancel image and a send text view. RateFeedbackBindingImpl
 * maps each from its view array into this constructor. No variables are declared, so callers work
 * on the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RateFeedbackBinding extends ViewDataBinding {

  public final AppCompatTextView btSendFeedback;

  public final LinearLayoutCompat csLayoutAll;

  /**
   * The only AppCompatEditText here, so it is the one field whose text the user can type.
   */
  public final AppCompatEditText edtFeedback;

  public final AppCompatImageView ivCancel;

  public final LinearLayoutCompat llGood;

  public final LinearLayoutCompat llNormal;

  public final LinearLayoutCompat llNotGood;

  public final AppCompatTextView tvContentRate;

  public final AppCompatTextView tvTitleRate;

  public RateFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btSendFeedback, LinearLayoutCompat csLayoutAll,
      AppCompatEditText edtFeedback, AppCompatImageView ivCancel, LinearLayoutCompat llGood,
      LinearLayoutCompat llNormal, LinearLayoutCompat llNotGood, AppCompatTextView tvContentRate,
      AppCompatTextView tvTitleRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendFeedback = btSendFeedback;
    this.csLayoutAll = csLayoutAll;
    this.edtFeedback = edtFeedback;
    this.ivCancel = ivCancel;
    this.llGood = llGood;
    this.llNormal = llNormal;
    this.llNotGood = llNotGood;
    this.tvContentRate = tvContentRate;
    this.tvTitleRate = tvTitleRate;
  }
}
