/*
 * Gives typed access to the map screen layout: a current-position button, the map view and a
 * pick-up pin image under a ConstraintLayout root. inflate always hands off to bind, which checks
 * the three children in order and throws a NullPointerException naming the first absent id. The
 * binding is built only after all three lookups succeed.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapviewlite.MapViewLite;

import fi.melravik.taksimobipro.R;

public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCurrentPosition;

  /**
   * Typed as MapViewLite, so the generic lookup result is cast to that class at assignment, and a
   * view of another class under view_map fails with ClassCastException.
   */
  @NonNull
  public final MapViewLite viewMap;

  @NonNull
  public final ImageView viewPickUpPin;

  private FragmentMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCurrentPosition, @NonNull MapViewLite viewMap,
      @NonNull ImageView viewPickUpPin) {
    this.rootView = rootView;
    this.buttonCurrentPosition = buttonCurrentPosition;
    this.viewMap = viewMap;
    this.viewPickUpPin = viewPickUpPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params, and attaching waits for the
    // addView below, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_current_position;
      ImageButton buttonCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (buttonCurrentPosition == null) {
        break missingId;
      }

      id = R.id.view_map;
      MapViewLite viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.view_pick_up_pin;
      ImageView viewPickUpPin = ViewBindings.findChildViewById(rootView, id);
      if (viewPickUpPin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMapViewBinding((ConstraintLayout) rootView, buttonCurrentPosition, viewMap,
          viewPickUpPin);
    }
    // If view_map is absent, id was last set to view_map, so the message names it and
    // view_pick_up_pin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
