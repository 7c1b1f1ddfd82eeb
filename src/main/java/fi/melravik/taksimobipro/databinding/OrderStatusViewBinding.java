/*
 * Maps the order status layout, a LinearLayout root with seventeen named descendants, onto typed
 * final fields so screen code can update them without ID lookups. The children mix TextViews,
 * nested LinearLayout, RelativeLayout and ConstraintLayout containers, a ConstraintLayout
 * Guideline and one plain View. inflate creates the layout and defers to bind, which checks every
 * child in a fixed order and calls the private constructor only after all seventeen are found; the
 * first gap stops the walk and throws NullPointerException carrying that ID's resource name.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class OrderStatusViewBinding implements ViewBinding {
  /**
   * bind supplies this by casting the view it was given, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView buttonCallDriver;

  @NonNull
  public final TextView buttonNeedHelp;

  /**
   * Looked up and required like the visible children, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutOrderHelp;

  @NonNull
  public final LinearLayout layoutOrderNumber;

  @NonNull
  public final ConstraintLayout layoutTaxiInfo;

  @NonNull
  public final RelativeLayout layoutTaxiNumber;

  @NonNull
  public final LinearLayout layoutWaitingForTaxi;

  @NonNull
  public final TextView textViewCarModel;

  @NonNull
  public final TextView textViewCarNumber;

  @NonNull
  public final TextView textViewDestination;

  @NonNull
  public final TextView textViewOrderNumber;

  @NonNull
  public final TextView textViewPickUp;

  @NonNull
  public final TextView textViewTaxiDescription;

  @NonNull
  public final TextView textViewTaxiStatus;

  /**
   * Declared as plain View, so any view type under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Many parameters share the TextView type, so a swapped argument compiles silently; the call in
   * bind passes them in declaration order.
   */
  private OrderStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView buttonCallDriver,
      @NonNull TextView buttonNeedHelp, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutOrderHelp, @NonNull LinearLayout layoutOrderNumber,
      @NonNull ConstraintLayout layoutTaxiInfo, @NonNull RelativeLayout layoutTaxiNumber,
      @NonNull LinearLayout layoutWaitingForTaxi, @NonNull TextView textViewCarModel,
      @NonNull TextView textViewCarNumber, @NonNull TextView textViewDestination,
      @NonNull TextView textViewOrderNumber, @NonNull TextView textViewPickUp,
      @NonNull TextView textViewTaxiDescription, @NonNull TextView textViewTaxiStatus,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.buttonCallDriver = buttonCallDriver;
    this.buttonNeedHelp = buttonNeedHelp;
    this.guideline = guideline;
    this.layoutOrderHelp = layoutOrderHelp;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutTaxiInfo = layoutTaxiInfo;
    this.layoutTaxiNumber = layoutTaxiNumber;
    this.layoutWaitingForTaxi = layoutWaitingForTaxi;
    this.textViewCarModel = textViewCarModel;
    this.textViewCarNumber = textViewCarNumber;
    this.textViewDestination = textViewDestination;
    this.textViewOrderNumber = textViewOrderNumber;
    this.textViewPickUp = textViewPickUp;
    this.textViewTaxiDescription = textViewTaxiDescription;
    this.textViewTaxiStatus = textViewTaxiStatus;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind to cast, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.order_status_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addressLayout;
      // findChildViewById searches the descendants of rootView; a view found under an ID but of
      // the wrong class throws ClassCastException at the assignment, not the missing-view message.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.button_call_driver;
      TextView buttonCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallDriver == null) {
        break missingId;
      }

      id = R.id.button_need_help;
      TextView buttonNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeedHelp == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_order_help;
      ConstraintLayout layoutOrderHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderHelp == null) {
        break missingId;
      }

      id = R.id.layout_order_number;
      LinearLayout layoutOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNumber == null) {
        break missingId;
      }

      id = R.id.layout_taxi_info;
      ConstraintLayout layoutTaxiInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxiInfo == null) {
        break missingId;
      }

      id = R.id.layout_taxi_number;
      RelativeLayout layoutTaxiNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxiNumber == null) {
        break missingId;
      }

      id = R.id.layout_waiting_for_taxi;
      // Containers are required as well as the text views inside them, so dropping a container
      // from the layout fails at its own lookup even if its children moved elsewhere.
      LinearLayout layoutWaitingForTaxi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingForTaxi == null) {
        break missingId;
      }

      id = R.id.text_view_car_model;
      TextView textViewCarModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarModel == null) {
        break missingId;
      }

      id = R.id.text_view_car_number;
      TextView textViewCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarNumber == null) {
        break missingId;
      }

      id = R.id.text_view_destination;
      TextView textViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestination == null) {
        break missingId;
      }

      id = R.id.text_view_order_number;
      TextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_view_pick_up;
      TextView textViewPickUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickUp == null) {
        break missingId;
      }

      id = R.id.text_view_taxi_description;
      TextView textViewTaxiDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxiDescription == null) {
        break missingId;
      }

      id = R.id.text_view_taxi_status;
      TextView textViewTaxiStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxiStatus == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The last check; reaching it means all sixteen earlier children were found.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's declared order; the cast to LinearLayout is the only
      // check made on the root itself.
      return new OrderStatusViewBinding((LinearLayout) rootView, addressLayout, buttonCallDriver,
          buttonNeedHelp, guideline, layoutOrderHelp, layoutOrderNumber, layoutTaxiInfo,
          layoutTaxiNumber, layoutWaitingForTaxi, textViewCarModel, textViewCarNumber,
          textViewDestination, textViewOrderNumber, textViewPickUp, textViewTaxiDescription,
          textViewTaxiStatus, viewDivider);
    }
    // Reached by break only, so id is the last value assigned; a missing layout_taxi_info, for
    // example, stops the walk at the seventh lookup and names id/layout_taxi_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
