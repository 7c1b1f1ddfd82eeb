/*
 * Binds the menu_call_prices layout, whose root is a RelativeLayout holding a call icon, a
 * call-center text and a call price text. bind finds the three children by id in order and wraps
 * them with the root. inflate produces the view tree first and then delegates to bind, so both
 * entry points share its checks.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class MenuCallPricesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCallIcon;

  @NonNull
  public final TextView menuCallCenterButton;

  @NonNull
  public final TextView textViewCallPrice;

  private MenuCallPricesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCallIcon, @NonNull TextView menuCallCenterButton,
      @NonNull TextView textViewCallPrice) {
    this.rootView = rootView;
    this.imageViewCallIcon = imageViewCallIcon;
    this.menuCallCenterButton = menuCallCenterButton;
    this.textViewCallPrice = textViewCallPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCallPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCallPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_call_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root is cast to RelativeLayout, so a root inflated as a LinearLayout fails with
   * ClassCastException, but only after all three lookups succeed.
   */
  @NonNull
  public static MenuCallPricesBinding bind(@NonNull View rootView) {
    int id;
    // If image_view_call_icon is absent, the block stops before the other two lookups, so only
    // that id is reported even when all three are missing.
    missingId: {
      id = R.id.image_view_call_icon;
      ImageView imageViewCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCallIcon == null) {
        break missingId;
      }

      id = R.id.menuCallCenterButton;
      TextView menuCallCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (menuCallCenterButton == null) {
        break missingId;
      }

      id = R.id.text_view_call_price;
      TextView textViewCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallPrice == null) {
        break missingId;
      }

      return new MenuCallPricesBinding((RelativeLayout) rootView, imageViewCallIcon,
          menuCallCenterButton, textViewCallPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
