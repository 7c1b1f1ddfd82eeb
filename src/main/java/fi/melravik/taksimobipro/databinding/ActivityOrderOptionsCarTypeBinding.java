/*
 * Gives typed access to the views of the activity_order_options_car_type layout, whose root is a
 * LinearLayout. Four rows, for any car, minibus, no minibus and station wagon, each have a check
 * box image, a layout and a text. There are also image views for minibus, station wagon and sedan.
 * Both inflate overloads end in bind, which checks all fifteen ids in a fixed order and either
 * returns the binding or throws naming the first missing id.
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

public final class ActivityOrderOptionsCarTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind builds the binding only when the root passed to it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check boxes are ImageViews, which hold no checked state of their own, so the code using
   * this binding has to track and draw the selected state itself.
   */
  @NonNull
  public final ImageView anyCarCheckBox;

  @NonNull
  public final LinearLayout anyCarLinearLayout;

  @NonNull
  public final TextView anyCarTextView;

  @NonNull
  public final ImageView minibusCheckBox;

  @NonNull
  public final ImageView minibusImageView;

  @NonNull
  public final LinearLayout minibusLinearLayout;

  @NonNull
  public final TextView minibusTextView;

  /**
   * The no-minibus row has no image view, unlike the minibus and station wagon rows.
   */
  @NonNull
  public final ImageView noMinibusCheckBox;

  @NonNull
  public final LinearLayout noMinibusLinearLayout;

  @NonNull
  public final TextView noMinibusTextView;

  /**
   * The sedan has only this image, with no check box, layout or text of its own in this binding.
   */
  @NonNull
  public final ImageView sedanImageView;

  @NonNull
  public final ImageView stationWagonCheckBox;

  @NonNull
  public final ImageView stationWagonImageView;

  @NonNull
  public final LinearLayout stationWagonLinearLayout;

  @NonNull
  public final TextView stationWagonTextView;

  private ActivityOrderOptionsCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anyCarCheckBox, @NonNull LinearLayout anyCarLinearLayout,
      @NonNull TextView anyCarTextView, @NonNull ImageView minibusCheckBox,
      @NonNull ImageView minibusImageView, @NonNull LinearLayout minibusLinearLayout,
      @NonNull TextView minibusTextView, @NonNull ImageView noMinibusCheckBox,
      @NonNull LinearLayout noMinibusLinearLayout, @NonNull TextView noMinibusTextView,
      @NonNull ImageView sedanImageView, @NonNull ImageView stationWagonCheckBox,
      @NonNull ImageView stationWagonImageView, @NonNull LinearLayout stationWagonLinearLayout,
      @NonNull TextView stationWagonTextView) {
    this.rootView = rootView;
    this.anyCarCheckBox = anyCarCheckBox;
    this.anyCarLinearLayout = anyCarLinearLayout;
    this.anyCarTextView = anyCarTextView;
    this.minibusCheckBox = minibusCheckBox;
    this.minibusImageView = minibusImageView;
    this.minibusLinearLayout = minibusLinearLayout;
    this.minibusTextView = minibusTextView;
    this.noMinibusCheckBox = noMinibusCheckBox;
    this.noMinibusLinearLayout = noMinibusLinearLayout;
    this.noMinibusTextView = noMinibusTextView;
    this.sedanImageView = sedanImageView;
    this.stationWagonCheckBox = stationWagonCheckBox;
    this.stationWagonImageView = stationWagonImageView;
    this.stationWagonLinearLayout = stationWagonLinearLayout;
    this.stationWagonTextView = stationWagonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOptionsCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut without a parent, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOptionsCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not the parent, is returned. A non-null
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_options_car_type, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOptionsCarTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and each one searches the views under rootView, not rootView
      // itself. A root that is not a ViewGroup finds nothing, so the first id, anyCarCheckBox, is
      // reported.
      id = R.id.anyCarCheckBox;
      ImageView anyCarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (anyCarCheckBox == null) {
        break missingId;
      }

      id = R.id.anyCarLinearLayout;
      LinearLayout anyCarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (anyCarLinearLayout == null) {
        break missingId;
      }

      id = R.id.anyCarTextView;
      TextView anyCarTextView = ViewBindings.findChildViewById(rootView, id);
      if (anyCarTextView == null) {
        break missingId;
      }

      id = R.id.minibusCheckBox;
      ImageView minibusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (minibusCheckBox == null) {
        break missingId;
      }

      id = R.id.minibusImageView;
      ImageView minibusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minibusImageView == null) {
        break missingId;
      }

      id = R.id.minibusLinearLayout;
      LinearLayout minibusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (minibusLinearLayout == null) {
        break missingId;
      }

      id = R.id.minibusTextView;
      TextView minibusTextView = ViewBindings.findChildViewById(rootView, id);
      if (minibusTextView == null) {
        break missingId;
      }

      id = R.id.noMinibusCheckBox;
      ImageView noMinibusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noMinibusCheckBox == null) {
        break missingId;
      }

      id = R.id.noMinibusLinearLayout;
      LinearLayout noMinibusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMinibusLinearLayout == null) {
        break missingId;
      }

      id = R.id.noMinibusTextView;
      TextView noMinibusTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMinibusTextView == null) {
        break missingId;
      }

      id = R.id.sedanImageView;
      ImageView sedanImageView = ViewBindings.findChildViewById(rootView, id);
      if (sedanImageView == null) {
        break missingId;
      }

      id = R.id.stationWagonCheckBox;
      ImageView stationWagonCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (stationWagonCheckBox == null) {
        break missingId;
      }

      id = R.id.stationWagonImageView;
      ImageView stationWagonImageView = ViewBindings.findChildViewById(rootView, id);
      if (stationWagonImageView == null) {
        break missingId;
      }

      id = R.id.stationWagonLinearLayout;
      LinearLayout stationWagonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationWagonLinearLayout == null) {
        break missingId;
      }

      id = R.id.stationWagonTextView;
      TextView stationWagonTextView = ViewBindings.findChildViewById(rootView, id);
      if (stationWagonTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityOrderOptionsCarTypeBinding((LinearLayout) rootView, anyCarCheckBox,
          anyCarLinearLayout, anyCarTextView, minibusCheckBox, minibusImageView, minibusLinearLayout,
          minibusTextView, noMinibusCheckBox, noMinibusLinearLayout, noMinibusTextView, sedanImageView,
          stationWagonCheckBox, stationWagonImageView, stationWagonLinearLayout, stationWagonTextView);
    }
    // id names the last lookup tried. With anyCarCheckBox and anyCarLinearLayout present but
    // anyCarTextView absent, the message reports anyCarTextView, and the twelve later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id in its full package:type/name form, which is appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
