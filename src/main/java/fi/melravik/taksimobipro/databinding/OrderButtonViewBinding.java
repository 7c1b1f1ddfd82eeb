/*
 * Holds typed references to the order button layout's ConstraintLayout root and its three
 * children, two TextViews and an ImageView. Each inflate overload ends in bind, which resolves the
 * children one by one and constructs the binding only when all three are present; otherwise it
 * throws NullPointerException naming the first absent ID.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class OrderButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewOrder;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final ImageView viewDivider;

  private OrderButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewOrder, @NonNull TextView textViewPrice,
      @NonNull ImageView viewDivider) {
    this.rootView = rootView;
    this.textViewOrder = textViewOrder;
    this.textViewPrice = textViewPrice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // ConstraintLayout; the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.order_button_view, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true ends in NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Resource IDs use underscores while the fields use camel case; bind pairs text_view_order
      // with textViewOrder, and likewise for the other two.
      id = R.id.text_view_order;
      TextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.view_divider;
      ImageView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new OrderButtonViewBinding((ConstraintLayout) rootView, textViewOrder, textViewPrice,
          viewDivider);
    }
    // If view_divider is the only absent child, the first two lookups pass and the message ends in
    // id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
