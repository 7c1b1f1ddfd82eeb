/*
 * Binds the check box image and the card name text of the ride pay payment list item layout.
 * Inflate builds the tree, and bind finds both children, in that order, before the private
 * constructor keeps them. If either is missing, bind throws a NullPointerException naming its id.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import fi.melravik.taksimobipro.R;

public final class RidePayPaymentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are required, so these fields are set only once bind has found them.
   */
  @NonNull
  public final ImageView imageViewCheckBox;

  @NonNull
  public final MaterialTextView textViewCardName;

  private RidePayPaymentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCheckBox, @NonNull MaterialTextView textViewCardName) {
    this.rootView = rootView;
    this.imageViewCheckBox = imageViewCheckBox;
    this.textViewCardName = textViewCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RidePayPaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidePayPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when requested, is done with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ride_pay_payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RidePayPaymentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view_check_box;
      ImageView imageViewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckBox == null) {
        break missingId;
      }

      id = R.id.text_view_card_name;
      // The lookup returns the type of the variable, so a view with this id that is not a
      // MaterialTextView fails here with ClassCastException.
      MaterialTextView textViewCardName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardName == null) {
        break missingId;
      }

      return new RidePayPaymentListItemBinding((LinearLayout) rootView, imageViewCheckBox,
          textViewCardName);
    }
    // If the check box is missing, id still holds its id, because the card name lookup is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
