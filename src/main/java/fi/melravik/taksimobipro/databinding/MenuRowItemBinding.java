/*
 * Binds the menu_row_item layout: a LinearLayout row with a menu button, an arrow and a menu icon.
 * inflate creates a row, and bind resolves the three child views by id, stores them with the root,
 * and throws if any is absent. Each inflated row gets its own binding instance with its own view
 * references.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class MenuRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMenuItem;

  /**
   * An ImageButton, not a plain ImageView, so it can take focus and clicks of its own, apart from
   * buttonMenuItem.
   */
  @NonNull
  public final ImageButton imageViewArrow;

  @NonNull
  public final ImageView imageViewMenuIcon;

  private MenuRowItemBinding(@NonNull LinearLayout rootView, @NonNull Button buttonMenuItem,
      @NonNull ImageButton imageViewArrow, @NonNull ImageView imageViewMenuIcon) {
    this.rootView = rootView;
    this.buttonMenuItem = buttonMenuItem;
    this.imageViewArrow = imageViewArrow;
    this.imageViewMenuIcon = imageViewMenuIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params, so a row
    // created this way gets default params; the three-argument overload passes the container for
    // that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_menu_item;
      Button buttonMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuItem == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageButton imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.image_view_menu_icon;
      ImageView imageViewMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuIcon == null) {
        break missingId;
      }

      return new MenuRowItemBinding((LinearLayout) rootView, buttonMenuItem, imageViewArrow,
          imageViewMenuIcon);
    }
    // Names the first missing id, in the order button_menu_item, image_view_arrow,
    // image_view_menu_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
