/*
 * Binds the address_view layout by keeping its LinearLayout root and six child views: two images,
 * the destination container and text, the pick-up text and a loading container. The inflate
 * overloads inflate the layout, attach it if asked, and pass the root to bind. bind resolves the
 * ids in field order and is the only caller of the private constructor, so every returned binding
 * has all fields set.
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

public final class AddressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressVerticalImageView;

  @NonNull
  public final ImageView imageViewClearIcon;

  @NonNull
  public final LinearLayout layoutDestination;

  @NonNull
  public final TextView textViewDestination;

  @NonNull
  public final TextView textViewPickUp;

  /**
   * Typed as LinearLayout, so the layout must declare view_loading_address as that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayout viewLoadingAddress;

  private AddressViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressVerticalImageView, @NonNull ImageView imageViewClearIcon,
      @NonNull LinearLayout layoutDestination, @NonNull TextView textViewDestination,
      @NonNull TextView textViewPickUp, @NonNull LinearLayout viewLoadingAddress) {
    this.rootView = rootView;
    this.addressVerticalImageView = addressVerticalImageView;
    this.imageViewClearIcon = imageViewClearIcon;
    this.layoutDestination = layoutDestination;
    this.textViewDestination = textViewDestination;
    this.textViewPickUp = textViewPickUp;
    this.viewLoadingAddress = viewLoadingAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The id is reassigned before each lookup, so the exit path reports the first absent view.
    // With image_view_clear_icon (2nd) and view_loading_address (6th) both missing, the message
    // names image_view_clear_icon.
    missingId: {
      id = R.id.address_vertical_ImageView;
      // The same id name is also looked up by ActivityTripDetailsBinding. Each search is limited
      // to the descendants of its own root, so the two bindings do not interfere.
      ImageView addressVerticalImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressVerticalImageView == null) {
        break missingId;
      }

      id = R.id.image_view_clear_icon;
      ImageView imageViewClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearIcon == null) {
        break missingId;
      }

      id = R.id.layout_destination;
      LinearLayout layoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (layoutDestination == null) {
        break missingId;
      }

      id = R.id.text_view_destination;
      TextView textViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestination == null) {
        break missingId;
      }

      id = R.id.text_view_pick_up;
      TextView textViewPickUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickUp == null) {
        break missingId;
      }

      id = R.id.view_loading_address;
      LinearLayout viewLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAddress == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the root to be a LinearLayout.
      return new AddressViewBinding((LinearLayout) rootView, addressVerticalImageView,
          imageViewClearIcon, layoutDestination, textViewDestination, textViewPickUp,
          viewLoadingAddress);
    }
    // The failed id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
