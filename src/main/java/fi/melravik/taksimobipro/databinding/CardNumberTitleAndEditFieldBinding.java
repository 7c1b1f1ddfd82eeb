/*
 * Inflates the card_number_title_and_edit_field layout and keeps its root LinearLayout, an
 * EditText, an error TextView, a FrameLayout and a status ImageView together. Both inflate
 * overloads pass the new view to bind, which checks the four views in a fixed order and stops at
 * the first that is absent. The binding is built only when all four are found, so every public
 * field is non-null.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class CardNumberTitleAndEditFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final TextView cardNumberErrorTextView;

  @NonNull
  public final FrameLayout cardNumberFrameLayout;

  @NonNull
  public final ImageView cardNumberStatusImageView;

  private CardNumberTitleAndEditFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardNumberEditText, @NonNull TextView cardNumberErrorTextView,
      @NonNull FrameLayout cardNumberFrameLayout, @NonNull ImageView cardNumberStatusImageView) {
    this.rootView = rootView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberErrorTextView = cardNumberErrorTextView;
    this.cardNumberFrameLayout = cardNumberFrameLayout;
    this.cardNumberStatusImageView = cardNumberStatusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNumberTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNumberTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent just for layout parameters; attaching is a separate step below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.card_number_title_and_edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNumberTitleAndEditFieldBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run edit text, error text, frame, status image; id is set before each, so it
      // always matches the current check.
      id = R.id.cardNumberEditText;
      // The found view is cast to the declared type, so a view with this ID that is not an
      // EditText fails here with a ClassCastException.
      EditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberErrorTextView;
      TextView cardNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberFrameLayout;
      FrameLayout cardNumberFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberFrameLayout == null) {
        break missingId;
      }

      // For example, if the first three views exist but the status image does not, the break
      // leaves id on the image's ID and the error names that view.
      id = R.id.cardNumberStatusImageView;
      ImageView cardNumberStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberStatusImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one.
      return new CardNumberTitleAndEditFieldBinding((LinearLayout) rootView, cardNumberEditText,
          cardNumberErrorTextView, cardNumberFrameLayout, cardNumberStatusImageView);
    }
    // The integer ID is turned into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
