/*
 * Gives typed access to the views of one favourite list row: three text views and three images,
 * including the options button, under a LinearLayout root. Both inflate overloads end in bind,
 * which finds the six children in a fixed order and builds the binding only when every lookup
 * succeeds. If any lookup fails, bind stops at the first absent id and throws a
 * NullPointerException naming it.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class FavouriteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraInfoTextView;

  @NonNull
  public final ImageView homeAddressImage;

  @NonNull
  public final TextView homeAddressTextView;

  /**
   * Held as an ImageView, so callers get ImageView methods only, though the id suggests a button.
   */
  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final ImageView streetImageView;

  @NonNull
  public final TextView textViewAddress;

  private FavouriteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extraInfoTextView, @NonNull ImageView homeAddressImage,
      @NonNull TextView homeAddressTextView, @NonNull ImageView optionsButton,
      @NonNull ImageView streetImageView, @NonNull TextView textViewAddress) {
    this.rootView = rootView;
    this.extraInfoTextView = extraInfoTextView;
    this.homeAddressImage = homeAddressImage;
    this.homeAddressTextView = homeAddressTextView;
    this.optionsButton = optionsButton;
    this.streetImageView = streetImageView;
    this.textViewAddress = textViewAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the layout params. Attaching is left to the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.favourite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.extraInfoTextView;
      TextView extraInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTextView == null) {
        break missingId;
      }

      id = R.id.homeAddressImage;
      ImageView homeAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImage == null) {
        break missingId;
      }

      id = R.id.homeAddressTextView;
      TextView homeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTextView == null) {
        break missingId;
      }

      // Field names come from the ids: options_button becomes optionsButton and text_view_address
      // becomes textViewAddress, while ids already in camelCase keep their spelling.
      id = R.id.options_button;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.streetImageView;
      ImageView streetImageView = ViewBindings.findChildViewById(rootView, id);
      if (streetImageView == null) {
        break missingId;
      }

      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new FavouriteListItemBinding((LinearLayout) rootView, extraInfoTextView,
          homeAddressImage, homeAddressTextView, optionsButton, streetImageView, textViewAddress);
    }
    // id still holds the value assigned just before the failing lookup. If the first three
    // children exist but options_button does not, the message names options_button and the last
    // two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
