/*
 * Wraps the view_order_list_item layout, whose ConstraintLayout root holds three text views for
 * address, date and status. inflate builds the view tree and hands it to bind, which resolves the
 * text views by id and fails on the first one that is missing. The root itself is exposed twice,
 * through getRoot and as tripItemLinearLayout.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both; there is no
   * separate child view behind this field.
   */
  @NonNull
  public final ConstraintLayout tripItemLinearLayout;

  private ViewOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAddress, @NonNull TextView textViewDate,
      @NonNull TextView textViewStatus, @NonNull ConstraintLayout tripItemLinearLayout) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.textViewDate = textViewDate;
    this.textViewStatus = textViewStatus;
    this.tripItemLinearLayout = tripItemLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true, a null parent makes the
    // addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The root is taken as-is with no id lookup, so this field can never cause the missing-view
      // exception; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout tripItemLinearLayout = (ConstraintLayout) rootView;

      return new ViewOrderListItemBinding((ConstraintLayout) rootView, textViewAddress,
          textViewDate, textViewStatus, tripItemLinearLayout);
    }
    // id holds the first failed lookup in the order address, date, status; if date and status are
    // both absent, only text_view_date is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
