/*
 * Gives typed access to the views of the order detail layout, R.layout.activity_order_detail.
 * inflate builds that layout and passes its root to bind. bind finds each required child by ID and
 * turns the toolbar and rating-star sub-layouts into their own binding objects before it
 * constructs the instance. The first ID without a matching view stops binding with a
 * NullPointerException carrying that ID's resource name, so no field is left null.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

/**
 * Created only by bind through the private constructor. It holds final references and keeps no
 * other state.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts its argument to that class, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancelOrder;

  @NonNull
  public final TextView textViewCarModel;

  @NonNull
  public final TextView textViewDestination;

  @NonNull
  public final TextView textViewDriver;

  @NonNull
  public final TextView textViewDriverMessage;

  @NonNull
  public final TextView textViewDriverPhone;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewPickUp;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewReceiptNote;

  @NonNull
  public final TextView textViewReview;

  @NonNull
  public final TextView textViewReviewTrip;

  @NonNull
  public final TextView textViewTime;

  /**
   * A nested binding over the view with ID toolbar_order_detail, not the view itself.
   */
  @NonNull
  public final TopBackBinding toolbarOrderDetail;

  /**
   * Kept as plain View because bind looks these up with no narrower type, so any view class under
   * these IDs is accepted.
   */
  @NonNull
  public final View viewDividerCarInfo;

  @NonNull
  public final View viewDividerMessage;

  @NonNull
  public final View viewDividerPaymentMethod;

  /**
   * Nested binding built from the view with ID view_rating_star.
   */
  @NonNull
  public final ViewRatingStarBinding viewRatingStar;

  /**
   * Parameter order is the contract with bind's single call. Several neighbouring parameters share
   * the TextView type, so reordering only one side would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancelOrder, @NonNull TextView textViewCarModel,
      @NonNull TextView textViewDestination, @NonNull TextView textViewDriver,
      @NonNull TextView textViewDriverMessage, @NonNull TextView textViewDriverPhone,
      @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewPickUp,
      @NonNull TextView textViewPrice, @NonNull TextView textViewReceiptNote,
      @NonNull TextView textViewReview, @NonNull TextView textViewReviewTrip,
      @NonNull TextView textViewTime, @NonNull TopBackBinding toolbarOrderDetail,
      @NonNull View viewDividerCarInfo, @NonNull View viewDividerMessage,
      @NonNull View viewDividerPaymentMethod, @NonNull ViewRatingStarBinding viewRatingStar) {
    this.rootView = rootView;
    this.buttonCancelOrder = buttonCancelOrder;
    this.textViewCarModel = textViewCarModel;
    this.textViewDestination = textViewDestination;
    this.textViewDriver = textViewDriver;
    this.textViewDriverMessage = textViewDriverMessage;
    this.textViewDriverPhone = textViewDriverPhone;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewPickUp = textViewPickUp;
    this.textViewPrice = textViewPrice;
    this.textViewReceiptNote = textViewReceiptNote;
    this.textViewReview = textViewReview;
    this.textViewReviewTrip = textViewReviewTrip;
    this.textViewTime = textViewTime;
    this.toolbarOrderDetail = toolbarOrderDetail;
    this.viewDividerCarInfo = viewDividerCarInfo;
    this.viewDividerMessage = viewDividerMessage;
    this.viewDividerPaymentMethod = viewDividerPaymentMethod;
    this.viewRatingStar = viewRatingStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false during inflation, so the layout's root comes back for bind. A
    // true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout and checks every required child before building
   * anything.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id holding the ID that failed. The return at the end of the block
    // is the only other way to leave it.
    missingId: {
      id = R.id.button_cancel_order;
      // Lookups go in a fixed order and the first miss wins. If text_view_driver and
      // view_divider_message were both absent, only text_view_driver would be named.
      Button buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.text_view_car_model;
      TextView textViewCarModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarModel == null) {
        break missingId;
      }

      id = R.id.text_view_destination;
      TextView textViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestination == null) {
        break missingId;
      }

      id = R.id.text_view_driver;
      TextView textViewDriver = ViewBindings.findChildViewById(rootView, id);
      if (textViewDriver == null) {
        break missingId;
      }

      id = R.id.text_view_driver_message;
      TextView textViewDriverMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDriverMessage == null) {
        break missingId;
      }

      id = R.id.text_view_driver_phone;
      TextView textViewDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewDriverPhone == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method;
      TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_view_pick_up;
      TextView textViewPickUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickUp == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_receipt_note;
      TextView textViewReceiptNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptNote == null) {
        break missingId;
      }

      id = R.id.text_view_review;
      TextView textViewReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewReview == null) {
        break missingId;
      }

      id = R.id.text_view_review_trip;
      TextView textViewReviewTrip = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewTrip == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.toolbar_order_detail;
      View toolbarOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderDetail == null) {
        break missingId;
      }
      // Built only after the null check passes, so TopBackBinding.bind never gets a null view.
      TopBackBinding binding_toolbarOrderDetail = TopBackBinding.bind(toolbarOrderDetail);

      id = R.id.view_divider_car_info;
      // No narrower type applies to the three divider lookups, so only their absence can fail
      // here.
      View viewDividerCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCarInfo == null) {
        break missingId;
      }

      id = R.id.view_divider_message;
      View viewDividerMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMessage == null) {
        break missingId;
      }

      id = R.id.view_divider_payment_method;
      View viewDividerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.view_rating_star;
      View viewRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingStar == null) {
        break missingId;
      }
      ViewRatingStarBinding binding_viewRatingStar = ViewRatingStarBinding.bind(viewRatingStar);

      return new ActivityOrderDetailBinding((RelativeLayout) rootView, buttonCancelOrder,
          textViewCarModel, textViewDestination, textViewDriver, textViewDriverMessage,
          textViewDriverPhone, textViewPaymentMethod, textViewPickUp, textViewPrice,
          textViewReceiptNote, textViewReview, textViewReviewTrip, textViewTime,
          binding_toolbarOrderDetail, viewDividerCarInfo, viewDividerMessage,
          viewDividerPaymentMethod, binding_viewRatingStar);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
