/*
 * Wraps a LinearLayout holding five buttons, inflated from the view_order_detail_options layout,
 * and exposes each button as a final field. Both inflate overloads end in bind, and bind can also
 * take an existing view. bind looks up every button by id and constructs the holder only when all
 * five are found, so one instance stays tied to one view tree.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewOrderDetailOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonReuse;

  @NonNull
  public final Button buttonReusePickup;

  @NonNull
  public final Button buttonSaveDestination;

  @NonNull
  public final Button buttonSavePickup;

  private ViewOrderDetailOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDelete, @NonNull Button buttonReuse, @NonNull Button buttonReusePickup,
      @NonNull Button buttonSaveDestination, @NonNull Button buttonSavePickup) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonReuse = buttonReuse;
    this.buttonReusePickup = buttonReusePickup;
    this.buttonSaveDestination = buttonSaveDestination;
    this.buttonSavePickup = buttonSavePickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and still return
    // the layout root itself; attaching happens in the explicit addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_order_detail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_reuse;
      Button buttonReuse = ViewBindings.findChildViewById(rootView, id);
      if (buttonReuse == null) {
        break missingId;
      }

      id = R.id.button_reuse_pickup;
      Button buttonReusePickup = ViewBindings.findChildViewById(rootView, id);
      if (buttonReusePickup == null) {
        break missingId;
      }

      id = R.id.button_save_destination;
      Button buttonSaveDestination = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveDestination == null) {
        break missingId;
      }

      id = R.id.button_save_pickup;
      Button buttonSavePickup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSavePickup == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new ViewOrderDetailOptionsBinding((LinearLayout) rootView, buttonDelete, buttonReuse,
          buttonReusePickup, buttonSaveDestination, buttonSavePickup);
    }
    // Reached only through a break, with id holding the first failed lookup in the order delete,
    // reuse, reuse pickup, save destination, save pickup; if both reuse buttons are absent, the
    // message names button_reuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
