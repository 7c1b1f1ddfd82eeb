/*
 * Inflates the button_secondary layout and holds its root LinearLayout and its Button. The inflate
 * overloads call bind on the new view, and bind either returns the filled binding or throws when
 * the button cannot be found.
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

public final class ButtonSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button secondaryButton;

  private ButtonSecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attaching leaves the root without a container and without
    // container-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation, so the root is added to parent only when
    // attachToParent is true; a null parent with true fails on addView.
    View root = inflater.inflate(R.layout.button_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSecondaryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Only a LinearLayout root fits this cast.
      return new ButtonSecondaryBinding((LinearLayout) rootView, secondaryButton);
    }
    // The break leaves id on the ID whose lookup returned null, so the error points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
