/*
 * Inflates the button_options_default layout and wraps its root LinearLayout and single Button in
 * one object. Callers either inflate through this class or hand an existing view to bind. Either
 * way they get either a complete binding or an exception naming the missing view.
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

public final class ButtonOptionsDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button optionsDefaultButton;

  private ButtonOptionsDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull Button optionsDefaultButton) {
    this.rootView = rootView;
    this.optionsDefaultButton = optionsDefaultButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonOptionsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonOptionsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; the root is added
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.button_options_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonOptionsDefaultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.optionsDefaultButton;
      Button optionsDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsDefaultButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ButtonOptionsDefaultBinding((LinearLayout) rootView, optionsDefaultButton);
    }
    // The labelled block is left early only by the break above, so id is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
