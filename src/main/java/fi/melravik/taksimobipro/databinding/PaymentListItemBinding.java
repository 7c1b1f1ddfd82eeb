/*
 * Gives callers typed access to the seven child views of the payment list item layout, so code
 * outside does not look them up by id. Both inflate overloads build the view tree and pass its
 * root to bind. Bind finds each required child in a fixed order before the private constructor
 * runs. The first child it cannot find ends the call with a NullPointerException naming that id.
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

public final class PaymentListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, as returned by getRoot; bind casts it to LinearLayout, so a root of
   * another type fails with ClassCastException.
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
  public final ImageView checkboxImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final ImageView payInTaxiImageView;

  /**
   * Private, so instances come only from bind after each view was found; that is what keeps every
   * public field non-null.
   */
  private PaymentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNameLinearLayout, @NonNull TextView cardNameTextView,
      @NonNull TextView cardSubtitle, @NonNull ImageView checkboxImageView,
      @NonNull ImageView logoImageView, @NonNull ImageView optionsButton,
      @NonNull ImageView payInTaxiImageView) {
    this.rootView = rootView;
    this.cardNameLinearLayout = cardNameLinearLayout;
    this.cardNameTextView = cardNameTextView;
    this.cardSubtitle = cardSubtitle;
    this.checkboxImageView = checkboxImageView;
    this.logoImageView = logoImageView;
    this.optionsButton = optionsButton;
    this.payInTaxiImageView = payInTaxiImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach: parent only supplies layout parameters for the root, and
    // attaching, if asked for, happens by hand below. attachToParent true thus needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in field order, so when several are absent the error names the earliest:
    // with cardSubtitle and logoImageView both gone, the block is left with id still
    // R.id.cardSubtitle and logoImageView is never searched for.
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

      id = R.id.checkboxImageView;
      ImageView checkboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.options_button;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.payInTaxiImageView;
      ImageView payInTaxiImageView = ViewBindings.findChildViewById(rootView, id);
      if (payInTaxiImageView == null) {
        break missingId;
      }

      return new PaymentListItemBinding((LinearLayout) rootView, cardNameLinearLayout,
          cardNameTextView, cardSubtitle, checkboxImageView, logoImageView, optionsButton,
          payInTaxiImageView);
    }
    // Reached only by a break, with id naming the child not found; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
