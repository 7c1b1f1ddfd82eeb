/*
 * Wraps one inflated account row so callers reach its six child views through typed final fields
 * instead of ID lookups. Either inflate builds the row and calls bind, or bind is handed an
 * existing root; bind resolves each child in a fixed order before the private constructor runs.
 * The separator child is itself wrapped by GreylineBinding.bind, so that binding is nested here.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class MyaccountRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmationStatus;

  @NonNull
  public final Button myAccountItemButton;

  @NonNull
  public final ImageButton myAccountRowEndIcon;

  @NonNull
  public final ImageView myaccountItemIcon;

  @NonNull
  public final GreylineBinding separatorLine;

  @NonNull
  public final LinearLayout wholeRow;

  private MyaccountRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmationStatus,
      @NonNull Button myAccountItemButton, @NonNull ImageButton myAccountRowEndIcon,
      @NonNull ImageView myaccountItemIcon, @NonNull GreylineBinding separatorLine,
      @NonNull LinearLayout wholeRow) {
    this.rootView = rootView;
    this.confirmationStatus = confirmationStatus;
    this.myAccountItemButton = myAccountItemButton;
    this.myAccountRowEndIcon = myAccountRowEndIcon;
    this.myaccountItemIcon = myaccountItemIcon;
    this.separatorLine = separatorLine;
    this.wholeRow = wholeRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyaccountRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyaccountRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand below, so bind gets the layout's
    // own root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.myaccount_row_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyaccountRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmationStatus;
      // The lookup's result type is generic, so a view under this ID that is not a TextView fails
      // here with ClassCastException instead of the missing-view message.
      TextView confirmationStatus = ViewBindings.findChildViewById(rootView, id);
      if (confirmationStatus == null) {
        break missingId;
      }

      id = R.id.myAccountItemButton;
      Button myAccountItemButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountItemButton == null) {
        break missingId;
      }

      id = R.id.myAccountRowEndIcon;
      ImageButton myAccountRowEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAccountRowEndIcon == null) {
        break missingId;
      }

      id = R.id.myaccountItemIcon;
      ImageView myaccountItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (myaccountItemIcon == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      // Fetched as a plain View since it goes whole to GreylineBinding.bind; anything that call
      // throws escapes before wholeRow is checked.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }
      GreylineBinding binding_separatorLine = GreylineBinding.bind(separatorLine);

      id = R.id.wholeRow;
      LinearLayout wholeRow = ViewBindings.findChildViewById(rootView, id);
      if (wholeRow == null) {
        break missingId;
      }

      return new MyaccountRowItemBinding((LinearLayout) rootView, confirmationStatus,
          myAccountItemButton, myAccountRowEndIcon, myaccountItemIcon, binding_separatorLine,
          wholeRow);
    }
    // id holds the first ID not found; a row lacking myAccountRowEndIcon, say, gives a message
    // ending in id/myAccountRowEndIcon, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
