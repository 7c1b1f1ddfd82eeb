/*
 * Wraps the greyline_dark layout, keeping only its LinearLayout root because the layout binds no
 * child views by id. inflate creates the view and bind performs the null check and the cast.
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

public final class GreylineDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GreylineDarkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreylineDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreylineDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.greyline_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreylineDarkBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView. A root of any type other
    // than LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GreylineDarkBinding((LinearLayout) rootView);
  }
}
