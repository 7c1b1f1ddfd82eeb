/*
 * Inflates the button_primary layout and exposes its root LinearLayout and its Button through
 * final fields. Inflation always goes through bind, so a binding is built only when the button is
 * present.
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

public final class ButtonPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button primaryButton;

  private ButtonPrimaryBinding(@NonNull LinearLayout rootView, @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to it is a separate step
    // done only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.button_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPrimaryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ButtonPrimaryBinding((LinearLayout) rootView, primaryButton);
    }
    // If the button's ID is absent, the exception message is built from its resource name, not its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
