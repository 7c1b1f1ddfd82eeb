/*
 * Binds the aux_toolbar layout, whose root is an appcompat Toolbar holding one FrameLayout back
 * button. Both inflate overloads go through bind, which throws if the back button id is absent.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class AuxToolbarBinding implements ViewBinding {
  /**
   * Root type is the androidx appcompat Toolbar, so getRoot returns a view that can be passed
   * where that class is expected.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * The back control is a FrameLayout, not a Button, so click handling is set on this container.
   */
  @NonNull
  public final FrameLayout backButton;

  private AuxToolbarBinding(@NonNull Toolbar rootView, @NonNull FrameLayout backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.aux_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxToolbarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be the appcompat Toolbar. A platform Toolbar or any
      // other root throws ClassCastException.
      return new AuxToolbarBinding((Toolbar) rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
