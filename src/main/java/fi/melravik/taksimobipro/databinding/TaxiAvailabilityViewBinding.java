/*
 * Wraps the taxi availability layout, whose LinearLayout root is the only view it exposes, since
 * bind looks up no children.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fi.melravik.taksimobipro.R;

public final class TaxiAvailabilityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TaxiAvailabilityViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAvailabilityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAvailabilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.taxi_availability_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAvailabilityViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding with a null root could be returned;
    // there are no child lookups to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new TaxiAvailabilityViewBinding((LinearLayout) rootView);
  }
}
