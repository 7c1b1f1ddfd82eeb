/*
 * Binds the home_toolbar layout, a LinearLayout holding the cancel-order and ride-pay buttons plus
 * the info, menu and pre-order image buttons. inflate creates the views, and bind looks up the
 * five buttons by id in a fixed order, then stores them with the root in final fields. The toolbar
 * field and the private root are the same LinearLayout, so getRoot and toolbar return one object.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelOrder;

  @NonNull
  public final ImageButton buttonInfo;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final ImageButton buttonPreOrder;

  @NonNull
  public final Button buttonRidePay;

  /**
   * Holds the same object as rootView, because bind casts the root itself into it rather than
   * finding a child.
   */
  @NonNull
  public final LinearLayout toolbar;

  private HomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancelOrder,
      @NonNull ImageButton buttonInfo, @NonNull ImageButton buttonMenu,
      @NonNull ImageButton buttonPreOrder, @NonNull Button buttonRidePay,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonInfo = buttonInfo;
    this.buttonMenu = buttonMenu;
    this.buttonPreOrder = buttonPreOrder;
    this.buttonRidePay = buttonRidePay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order button_cancel_order, button_info, button_menu, button_pre_order,
    // button_ride_pay. The first one missing stops the block with id still set to it, so a layout
    // lacking both info and menu reports only button_info.
    missingId: {
      id = R.id.button_cancel_order;
      Button buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.button_info;
      ImageButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.button_menu;
      ImageButton buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_pre_order;
      ImageButton buttonPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreOrder == null) {
        break missingId;
      }

      id = R.id.button_ride_pay;
      Button buttonRidePay = ViewBindings.findChildViewById(rootView, id);
      if (buttonRidePay == null) {
        break missingId;
      }

      // Taken from the root directly rather than by id, so this step cannot fail the missing-view
      // check; only the cast can throw, with ClassCastException.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new HomeToolbarBinding((LinearLayout) rootView, buttonCancelOrder, buttonInfo,
          buttonMenu, buttonPreOrder, buttonRidePay, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
