/*
 * Gives typed access to the ride payment details layout: a close button, a pay button, a car
 * number input and a list view under a LinearLayout root. Both inflate overloads feed bind, which
 * checks the four children in a fixed order. bind builds the binding only when all four are found
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import fi.melravik.taksimobipro.R;

public final class FragmentRidePayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonPayRide;

  /**
   * Typed as TextInputEditText, the edit field class from the material text field library, so the
   * lookup result is cast to that class.
   */
  @NonNull
  public final TextInputEditText editTextCarNumber;

  /**
   * Only the ListView is bound here, and its adapter and rows are set up elsewhere, not by this
   * binding.
   */
  @NonNull
  public final ListView listViewCard;

  private FragmentRidePayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonPayRide,
      @NonNull TextInputEditText editTextCarNumber, @NonNull ListView listViewCard) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPayRide = buttonPayRide;
    this.editTextCarNumber = editTextCarNumber;
    this.listViewCard = listViewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRidePayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRidePayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only, and the addView below attaches the root when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ride_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRidePayDetailsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The same ids as in the start layout are looked up here, but each lookup searches only
      // under this rootView, so the two layouts do not interfere.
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

      id = R.id.edit_text_car_number;
      TextInputEditText editTextCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarNumber == null) {
        break missingId;
      }

      id = R.id.list_view_card;
      ListView listViewCard = ViewBindings.findChildViewById(rootView, id);
      if (listViewCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentRidePayDetailsBinding((LinearLayout) rootView, buttonClose, buttonPayRide,
          editTextCarNumber, listViewCard);
    }
    // With both buttons present and edit_text_car_number absent, id names edit_text_car_number and
    // list_view_card is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
