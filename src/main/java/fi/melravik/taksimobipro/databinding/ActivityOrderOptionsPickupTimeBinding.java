/*
 * Gives typed access to the activity_order_options_pickup_time layout. It holds a DateTimePicker
 * from the app's own uielements package, plus a right-now row and a preorder row, each with an
 * image used as a check box. Text views show the preorder time, price and disclaimer. Both inflate
 * overloads end in bind, which looks up all eight ids in a fixed order and either returns the
 * binding or throws naming the first one missing.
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
import fi.melravik.taksimobipro.uielements.DateTimePicker;

public final class ActivityOrderOptionsPickupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's DateTimePicker, so a view of another type at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final ImageView preorderCheckBox;

  @NonNull
  public final TextView preorderDisclaimerTextview;

  @NonNull
  public final LinearLayout preorderLinearLayout;

  @NonNull
  public final TextView preorderPriceTextView;

  @NonNull
  public final TextView preorderTimeTextView;

  /**
   * Like preorderCheckBox, this is an ImageView with no checked state of its own, so the chosen
   * option has to be tracked by the code using this binding.
   */
  @NonNull
  public final ImageView rightNowCheckBox;

  @NonNull
  public final LinearLayout rightNowLinearLayout;

  private ActivityOrderOptionsPickupTimeBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePicker dateTimePicker, @NonNull ImageView preorderCheckBox,
      @NonNull TextView preorderDisclaimerTextview, @NonNull LinearLayout preorderLinearLayout,
      @NonNull TextView preorderPriceTextView, @NonNull TextView preorderTimeTextView,
      @NonNull ImageView rightNowCheckBox, @NonNull LinearLayout rightNowLinearLayout) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.preorderCheckBox = preorderCheckBox;
    this.preorderDisclaimerTextview = preorderDisclaimerTextview;
    this.preorderLinearLayout = preorderLinearLayout;
    this.preorderPriceTextView = preorderPriceTextView;
    this.preorderTimeTextView = preorderTimeTextView;
    this.rightNowCheckBox = rightNowCheckBox;
    this.rightNowLinearLayout = rightNowLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOptionsPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOptionsPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned. A given parent only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_order_options_pickup_time, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOptionsPickupTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dateTimePicker;
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.preorderCheckBox;
      ImageView preorderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (preorderCheckBox == null) {
        break missingId;
      }

      // The id is preorder_disclaimer_textview, spelled differently from its field, so search the
      // layout by the id, not by the field name.
      id = R.id.preorder_disclaimer_textview;
      TextView preorderDisclaimerTextview = ViewBindings.findChildViewById(rootView, id);
      if (preorderDisclaimerTextview == null) {
        break missingId;
      }

      id = R.id.preorderLinearLayout;
      LinearLayout preorderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (preorderLinearLayout == null) {
        break missingId;
      }

      id = R.id.preorderPriceTextView;
      TextView preorderPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (preorderPriceTextView == null) {
        break missingId;
      }

      id = R.id.preorderTimeTextView;
      TextView preorderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (preorderTimeTextView == null) {
        break missingId;
      }

      id = R.id.rightNowCheckBox;
      ImageView rightNowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rightNowCheckBox == null) {
        break missingId;
      }

      id = R.id.rightNowLinearLayout;
      LinearLayout rightNowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightNowLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given a LinearLayout root.
      return new ActivityOrderOptionsPickupTimeBinding((LinearLayout) rootView, dateTimePicker,
          preorderCheckBox, preorderDisclaimerTextview, preorderLinearLayout, preorderPriceTextView,
          preorderTimeTextView, rightNowCheckBox, rightNowLinearLayout);
    }
    // If dateTimePicker is found but preorderCheckBox is not, id is R.id.preorderCheckBox and the
    // message names it. The six later ids are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
