/*
 * Gives typed access to the activity_payment layout. It holds the addCreditCardNew and
 * addThCardNew buttons, each kept as a nested ButtonIconBinding, along with kwickMoreInfoButton, a
 * card list container, a disclaimer text and an image button. Both inflate overloads end in bind,
 * which checks the six ids in order and either returns the binding or throws naming the first one
 * missing. The root must be a LinearLayout.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a binding, not a View, so the button's inner views are reached through the
   * ButtonIconBinding fields.
   */
  @NonNull
  public final ButtonIconBinding addCreditCardNew;

  @NonNull
  public final ButtonIconBinding addThCardNew;

  @NonNull
  public final Button kwickMoreInfoButton;

  /**
   * Shares the id paymentCardList with activity_order_options_payment, since ids are app-wide.
   * Each binding finds it only under its own root.
   */
  @NonNull
  public final LinearLayout paymentCardList;

  @NonNull
  public final TextView paymentDisclaimerTextView;

  @NonNull
  public final ImageButton paymentReceiptHeroImageButton;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconBinding addCreditCardNew, @NonNull ButtonIconBinding addThCardNew,
      @NonNull Button kwickMoreInfoButton, @NonNull LinearLayout paymentCardList,
      @NonNull TextView paymentDisclaimerTextView,
      @NonNull ImageButton paymentReceiptHeroImageButton) {
    this.rootView = rootView;
    this.addCreditCardNew = addCreditCardNew;
    this.addThCardNew = addThCardNew;
    this.kwickMoreInfoButton = kwickMoreInfoButton;
    this.paymentCardList = paymentCardList;
    this.paymentDisclaimerTextView = paymentDisclaimerTextView;
    this.paymentReceiptHeroImageButton = paymentReceiptHeroImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the layout root comes back instead of the parent. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addCreditCardNew;
      View addCreditCardNew = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardNew == null) {
        break missingId;
      }
      // Built as soon as the view is found, so this nested binding already exists if a later
      // lookup, such as addThCardNew, fails and bind throws.
      ButtonIconBinding binding_addCreditCardNew = ButtonIconBinding.bind(addCreditCardNew);

      id = R.id.addThCardNew;
      View addThCardNew = ViewBindings.findChildViewById(rootView, id);
      if (addThCardNew == null) {
        break missingId;
      }
      ButtonIconBinding binding_addThCardNew = ButtonIconBinding.bind(addThCardNew);

      id = R.id.kwickMoreInfoButton;
      Button kwickMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (kwickMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.paymentCardList;
      LinearLayout paymentCardList = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardList == null) {
        break missingId;
      }

      id = R.id.paymentDisclaimerTextView;
      TextView paymentDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.paymentReceiptHeroImageButton;
      ImageButton paymentReceiptHeroImageButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceiptHeroImageButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, binding_addCreditCardNew,
          binding_addThCardNew, kwickMoreInfoButton, paymentCardList, paymentDisclaimerTextView,
          paymentReceiptHeroImageButton);
    }
    // If both add buttons are found but kwickMoreInfoButton is not, id is R.id.kwickMoreInfoButton
    // and the message names it. The three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
