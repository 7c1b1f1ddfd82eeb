/*
 * Binds five child views of the taxi approaching layout: text views for car type, order number,
 * roof number and title, plus a minimize ImageButton. Either inflate overload builds the tree and
 * passes it to bind, which looks up the children in a fixed order before the private constructor
 * stores them. The first child not found ends binding with a NullPointerException naming its id,
 * so no public field is ever null.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class TaxiApproachingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carTypeTextView;

  @NonNull
  public final ImageButton minimizeButton;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView roofNumberTextView;

  @NonNull
  public final TextView titleTextView;

  private TaxiApproachingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carTypeTextView, @NonNull ImageButton minimizeButton,
      @NonNull TextView orderNumberTextView, @NonNull TextView roofNumberTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.carTypeTextView = carTypeTextView;
    this.minimizeButton = minimizeButton;
    this.orderNumberTextView = orderNumberTextView;
    this.roofNumberTextView = roofNumberTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiApproachingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiApproachingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach. parent, if given, sets the root's layout parameters,
    // and attachToParent true requires it to be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.taxi_approaching_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiApproachingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is car type, minimize button, order number, roof number, then title: with
    // orderNumberTextView and titleTextView both missing, the error names orderNumberTextView.
    missingId: {
      id = R.id.carTypeTextView;
      TextView carTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTextView == null) {
        break missingId;
      }

      id = R.id.minimize_button;
      // The variable's type fixes the lookup's result type, so a view with this id that is not an
      // ImageButton fails here with ClassCastException.
      ImageButton minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.roofNumberTextView;
      TextView roofNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roofNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TaxiApproachingViewBinding((LinearLayout) rootView, carTypeTextView,
          minimizeButton, orderNumberTextView, roofNumberTextView, titleTextView);
    }
    // Only reached through a break, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
