/*
 * Gives typed access to the activity_order_options_payment layout: a card list container, a
 * receipt note button held as a nested ButtonIconBinding, and a receipt note text. bind looks up
 * the three ids in order and builds the binding, or throws naming the first one missing. The root
 * must be a LinearLayout.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityOrderOptionsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id paymentCardList is also used by activity_payment. Android ids are app-wide, so both
   * bindings look up the same R.id constant, each in its own layout.
   */
  @NonNull
  public final LinearLayout paymentCardList;

  @NonNull
  public final ButtonIconBinding receiptNoteButton;

  @NonNull
  public final TextView receiptNoteTextView;

  private ActivityOrderOptionsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentCardList, @NonNull ButtonIconBinding receiptNoteButton,
      @NonNull TextView receiptNoteTextView) {
    this.rootView = rootView;
    this.paymentCardList = paymentCardList;
    this.receiptNoteButton = receiptNoteButton;
    this.receiptNoteTextView = receiptNoteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOptionsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOptionsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the layout root is returned. Asking to attach with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_options_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOptionsPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.paymentCardList;
      LinearLayout paymentCardList = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardList == null) {
        break missingId;
      }

      id = R.id.receiptNoteButton;
      View receiptNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptNoteButton == null) {
        break missingId;
      }
      // The nested binding is built before receiptNoteTextView is looked up, so it is created even
      // when that later lookup fails and the method throws.
      ButtonIconBinding binding_receiptNoteButton = ButtonIconBinding.bind(receiptNoteButton);

      id = R.id.receiptNoteTextView;
      TextView receiptNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptNoteTextView == null) {
        break missingId;
      }

      return new ActivityOrderOptionsPaymentBinding((LinearLayout) rootView, paymentCardList,
          binding_receiptNoteButton, receiptNoteTextView);
    }
    // With only receiptNoteTextView missing, id is R.id.receiptNoteTextView and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
