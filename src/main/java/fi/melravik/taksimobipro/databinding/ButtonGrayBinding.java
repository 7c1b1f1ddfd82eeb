/*
 * Binds the button_gray layout by keeping its LinearLayout root and one Button. Both inflate
 * overloads end in bind, which builds the binding only if the button id is found.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ButtonGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child. The root wraps it, so adding getRoot to a parent places the button
   * together with its container.
   */
  @NonNull
  public final Button grayButton;

  private ButtonGrayBinding(@NonNull LinearLayout rootView, @NonNull Button grayButton) {
    this.rootView = rootView;
    this.grayButton = grayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.button_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGrayBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.grayButton;
      Button grayButton = ViewBindings.findChildViewById(rootView, id);
      if (grayButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the getRoot return type.
      return new ButtonGrayBinding((LinearLayout) rootView, grayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
