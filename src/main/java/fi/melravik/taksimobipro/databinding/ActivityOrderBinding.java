/*
 * Holds typed references to the views of the order screen layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance through inflate, which builds the
 * layout from R.layout.activity_order and hands its root to bind, or by calling bind directly on a
 * root inflated elsewhere. bind finds every required child by its R.id in a fixed order and wraps
 * the toolbar and address sub-layouts in their own binding types. Only then does it call the
 * private constructor, so each public field is set once and is non-null. A missing view ends
 * binding with a NullPointerException naming that view's resource ID.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

/**
 * Instances exist only through bind, since the constructor is private. The object keeps no state
 * beyond the final view references it is handed, so it stays tied to one inflated view tree.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives. A root of another type
   * therefore fails there with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddDestination;

  @NonNull
  public final Button buttonOrder;

  @NonNull
  public final ImageView imageViewArrowDiscount;

  @NonNull
  public final LinearLayout layoutCarType;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutDriverInfo;

  @NonNull
  public final ConstraintLayout layoutEstimatePrice;

  @NonNull
  public final LinearLayout layoutExtraService;

  @NonNull
  public final ConstraintLayout layoutFixedPrice;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final LinearLayout layoutPickUpTime;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ListView listViewExtraService;

  @NonNull
  public final TextView textViewCarType;

  @NonNull
  public final TextView textViewCard;

  @NonNull
  public final TextView textViewCardName;

  @NonNull
  public final TextView textViewDiscountCode;

  @NonNull
  public final TextView textViewDiscountDescription;

  @NonNull
  public final TextView textViewDiscountTitle;

  @NonNull
  public final TextView textViewEstimateDescription;

  @NonNull
  public final TextView textViewEstimatePrice;

  @NonNull
  public final TextView textViewFixedDescription;

  @NonNull
  public final TextView textViewFixedPrice;

  @NonNull
  public final TextView textViewNoteContent;

  @NonNull
  public final TextView textViewNoteTitle;

  @NonNull
  public final TextView textViewNumberPassenger;

  @NonNull
  public final TextView textViewReceiptNote;

  @NonNull
  public final TextView textViewServiceDescription;

  @NonNull
  public final TextView textViewTime;

  /**
   * Not a view but the binding built from the view with ID toolbar_order, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final TopBackBinding toolbarOrder;

  /**
   * Also a nested binding, built from the view with ID view_address.
   */
  @NonNull
  public final AddressViewBinding viewAddress;

  /**
   * Only stores its arguments. The non-null guarantee comes from bind, which reaches this call
   * only after every lookup has returned a view.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAddDestination,
      @NonNull Button buttonOrder, @NonNull ImageView imageViewArrowDiscount,
      @NonNull LinearLayout layoutCarType, @NonNull LinearLayout layoutDiscount,
      @NonNull LinearLayout layoutDriverInfo, @NonNull ConstraintLayout layoutEstimatePrice,
      @NonNull LinearLayout layoutExtraService, @NonNull ConstraintLayout layoutFixedPrice,
      @NonNull LinearLayout layoutPaymentMethod, @NonNull LinearLayout layoutPickUpTime,
      @NonNull LinearLayout layoutPrice, @NonNull ListView listViewExtraService,
      @NonNull TextView textViewCarType, @NonNull TextView textViewCard,
      @NonNull TextView textViewCardName, @NonNull TextView textViewDiscountCode,
      @NonNull TextView textViewDiscountDescription, @NonNull TextView textViewDiscountTitle,
      @NonNull TextView textViewEstimateDescription, @NonNull TextView textViewEstimatePrice,
      @NonNull TextView textViewFixedDescription, @NonNull TextView textViewFixedPrice,
      @NonNull TextView textViewNoteContent, @NonNull TextView textViewNoteTitle,
      @NonNull TextView textViewNumberPassenger, @NonNull TextView textViewReceiptNote,
      @NonNull TextView textViewServiceDescription, @NonNull TextView textViewTime,
      @NonNull TopBackBinding toolbarOrder, @NonNull AddressViewBinding viewAddress) {
    this.rootView = rootView;
    this.buttonAddDestination = buttonAddDestination;
    this.buttonOrder = buttonOrder;
    this.imageViewArrowDiscount = imageViewArrowDiscount;
    this.layoutCarType = layoutCarType;
    this.layoutDiscount = layoutDiscount;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutEstimatePrice = layoutEstimatePrice;
    this.layoutExtraService = layoutExtraService;
    this.layoutFixedPrice = layoutFixedPrice;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutPickUpTime = layoutPickUpTime;
    this.layoutPrice = layoutPrice;
    this.listViewExtraService = listViewExtraService;
    this.textViewCarType = textViewCarType;
    this.textViewCard = textViewCard;
    this.textViewCardName = textViewCardName;
    this.textViewDiscountCode = textViewDiscountCode;
    this.textViewDiscountDescription = textViewDiscountDescription;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewEstimateDescription = textViewEstimateDescription;
    this.textViewEstimatePrice = textViewEstimatePrice;
    this.textViewFixedDescription = textViewFixedDescription;
    this.textViewFixedPrice = textViewFixedPrice;
    this.textViewNoteContent = textViewNoteContent;
    this.textViewNoteTitle = textViewNoteTitle;
    this.textViewNumberPassenger = textViewNumberPassenger;
    this.textViewReceiptNote = textViewReceiptNote;
    this.textViewServiceDescription = textViewServiceDescription;
    this.textViewTime = textViewTime;
    this.toolbarOrder = toolbarOrder;
    this.viewAddress = viewAddress;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the top of the tree that every field
   * belongs to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is built detached. With no parent, LayoutInflater has nothing
   * to build layout params from, so the root's layout_ attributes in the XML are not applied at
   * this point.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is the source of the root's layout params. attachToParent then
   * decides whether the new root is also added to it.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned View is the layout's own root rather than
    // parent. bind needs that root because it casts it and searches its children.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // Adding the root after inflation gives the same tree as attaching during inflation, while
    // leaving root in hand for bind. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from the order layout, whether by inflate or by a caller's own
   * inflater. It finds every child view before any object is built.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block knows which view was missing. The return inside is the only other way
    // out of the block.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both button_order
      // and text_view_time were absent, the break happens at button_order and only that ID is
      // reported.
      id = R.id.button_add_destination;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The result is assigned to the declared widget type, so a view of another class under this
      // ID fails with a ClassCastException rather than returning null.
      Button buttonAddDestination = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddDestination == null) {
        break missingId;
      }

      id = R.id.button_order;
      Button buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_discount;
      ImageView imageViewArrowDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDiscount == null) {
        break missingId;
      }

      id = R.id.layout_car_type;
      LinearLayout layoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarType == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_driver_info;
      LinearLayout layoutDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverInfo == null) {
        break missingId;
      }

      id = R.id.layout_estimate_price;
      ConstraintLayout layoutEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimatePrice == null) {
        break missingId;
      }

      id = R.id.layout_extra_service;
      LinearLayout layoutExtraService = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraService == null) {
        break missingId;
      }

      id = R.id.layout_fixed_price;
      ConstraintLayout layoutFixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFixedPrice == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      LinearLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_pick_up_time;
      LinearLayout layoutPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUpTime == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.list_view_extra_service;
      ListView listViewExtraService = ViewBindings.findChildViewById(rootView, id);
      if (listViewExtraService == null) {
        break missingId;
      }

      id = R.id.text_view_car_type;
      TextView textViewCarType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarType == null) {
        break missingId;
      }

      id = R.id.text_view_card;
      TextView textViewCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewCard == null) {
        break missingId;
      }

      id = R.id.text_view_card_name;
      TextView textViewCardName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardName == null) {
        break missingId;
      }

      id = R.id.text_view_discount_code;
      TextView textViewDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountCode == null) {
        break missingId;
      }

      id = R.id.text_view_discount_description;
      TextView textViewDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountDescription == null) {
        break missingId;
      }

      id = R.id.text_view_discount_title;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.text_view_estimate_description;
      TextView textViewEstimateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimateDescription == null) {
        break missingId;
      }

      id = R.id.text_view_estimate_price;
      TextView textViewEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatePrice == null) {
        break missingId;
      }

      id = R.id.text_view_fixed_description;
      TextView textViewFixedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFixedDescription == null) {
        break missingId;
      }

      id = R.id.text_view_fixed_price;
      TextView textViewFixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewFixedPrice == null) {
        break missingId;
      }

      id = R.id.text_view_note_content;
      TextView textViewNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteContent == null) {
        break missingId;
      }

      id = R.id.text_view_note_title;
      TextView textViewNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteTitle == null) {
        break missingId;
      }

      id = R.id.text_view_number_passenger;
      TextView textViewNumberPassenger = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberPassenger == null) {
        break missingId;
      }

      id = R.id.text_view_receipt_note;
      TextView textViewReceiptNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptNote == null) {
        break missingId;
      }

      id = R.id.text_view_service_description;
      TextView textViewServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDescription == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.toolbar_order;
      // Looked up as a plain View because only its nested binding is kept, not the view itself.
      View toolbarOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrder == null) {
        break missingId;
      }
      // Built only after the null check passes, so TopBackBinding.bind never receives a null view.
      TopBackBinding binding_toolbarOrder = TopBackBinding.bind(toolbarOrder);

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }
      // Same pattern for the address block, using AddressViewBinding.
      AddressViewBinding binding_viewAddress = AddressViewBinding.bind(viewAddress);

      // Argument order must match the constructor's parameter list exactly. Many neighbours share
      // the TextView type, so a swap would still compile and would bind the wrong views.
      return new ActivityOrderBinding((LinearLayout) rootView, buttonAddDestination, buttonOrder,
          imageViewArrowDiscount, layoutCarType, layoutDiscount, layoutDriverInfo,
          layoutEstimatePrice, layoutExtraService, layoutFixedPrice, layoutPaymentMethod,
          layoutPickUpTime, layoutPrice, listViewExtraService, textViewCarType, textViewCard,
          textViewCardName, textViewDiscountCode, textViewDiscountDescription, textViewDiscountTitle,
          textViewEstimateDescription, textViewEstimatePrice, textViewFixedDescription,
          textViewFixedPrice, textViewNoteContent, textViewNoteTitle, textViewNumberPassenger,
          textViewReceiptNote, textViewServiceDescription, textViewTime, binding_toolbarOrder,
          binding_viewAddress);
    }
    // Turns the numeric ID left by the break into its resource name, so the message names the view
    // from the layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view gets no partial binding; the call ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
