/*
 * Gives typed access to the payment start layout, a close button and a pay button under a
 * LinearLayout root. inflate hands the inflated root to bind, which finds both buttons in order
 * and throws a NullPointerException naming the first one absent.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.melravik.taksimobipro.R;

public final class FragmentRidePayStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonPayRide;

  private FragmentRidePayStartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonPayRide) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPayRide = buttonPayRide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRidePayStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRidePayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView, which requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ride_pay_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRidePayStartBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Shares ids with the details layout, but the lookup is scoped to this rootView, so only
      // this layout's views are found.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_pay_ride;
      MaterialButton buttonPayRide = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayRide == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRidePayStartBinding((LinearLayout) rootView, buttonClose, buttonPayRide);
    }
    // id is button_close when the first lookup fails and button_pay_ride when only the second
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
