/*
 * Gives typed access to the payment error layout: an OK button, a try-again button and an error
 * text under a LinearLayout root. inflate always ends in bind, which finds the three children in
 * order. bind throws a NullPointerException naming the first absent id, so a binding exists only
 * when all three were found.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.melravik.taksimobipro.R;

public final class FragmentRidePayErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  /**
   * Typed as plain Button while buttonOk is a MaterialButton, so only Button methods are reachable
   * on this field without a cast.
   */
  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final TextView textViewError;

  private FragmentRidePayErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull Button buttonTryAgain,
      @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.buttonTryAgain = buttonTryAgain;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRidePayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRidePayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only, and attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ride_pay_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRidePayErrorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_try_again;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, or it throws ClassCastException.
      return new FragmentRidePayErrorBinding((LinearLayout) rootView, buttonOk, buttonTryAgain,
          textViewError);
    }
    // If button_ok exists but button_try_again does not, the message names button_try_again and
    // text_view_error is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
