/*
 * Gives callers typed access to the six child views of the payment options list item layout. The
 * inflate overloads only build the tree, and bind does all the lookups, so bind can also wrap a
 * tree inflated elsewhere if it has the same ids. Every child must be present, or bind throws a
 * NullPointerException naming the first one missing and the private constructor is never reached.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class PaymentOptionsListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardNameLinearLayout;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView payInTaxiImageView;

  @NonNull
  public final ImageView paymentItemCheckBox;

  /**
   * Called only from bind once all six children were found, so the public fields never hold null.
   */
  private PaymentOptionsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNameLinearLayout, @NonNull TextView cardNameTextView,
      @NonNull TextView cardSubtitle, @NonNull ImageView logoImageView,
      @NonNull ImageView payInTaxiImageView, @NonNull ImageView paymentItemCheckBox) {
    this.rootView = rootView;
    this.cardNameLinearLayout = cardNameLinearLayout;
    this.cardNameTextView = cardNameTextView;
    this.cardSubtitle = cardSubtitle;
    this.logoImageView = logoImageView;
    this.payInTaxiImageView = payInTaxiImageView;
    this.paymentItemCheckBox = paymentItemCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, still sets the root's
    // layout parameters. With attachToParent true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.payment_options_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order here decides which id the error names: if logoImageView and paymentItemCheckBox are
    // both missing, the break comes at logoImageView and the check box is never looked up.
    missingId: {
      id = R.id.cardNameLinearLayout;
      LinearLayout cardNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.cardNameTextView;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.cardSubtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.payInTaxiImageView;
      ImageView payInTaxiImageView = ViewBindings.findChildViewById(rootView, id);
      if (payInTaxiImageView == null) {
        break missingId;
      }

      id = R.id.paymentItemCheckBox;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // an ImageView fails with ClassCastException at this assignment rather than giving null.
      ImageView paymentItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemCheckBox == null) {
        break missingId;
      }

      return new PaymentOptionsListItemBinding((LinearLayout) rootView, cardNameLinearLayout,
          cardNameTextView, cardSubtitle, logoImageView, payInTaxiImageView, paymentItemCheckBox);
    }
    // id holds the last id tried, which after a break is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
