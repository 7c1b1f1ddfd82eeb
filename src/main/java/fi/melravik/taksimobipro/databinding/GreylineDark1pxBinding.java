/*
 * Wraps the greyline_dark_1px layout in a binding that holds just its LinearLayout root, since no
 * child view there is bound by id. Both inflate overloads end in bind, the single place where the
 * root is checked and cast.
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

public final class GreylineDark1pxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GreylineDark1pxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreylineDark1pxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreylineDark1pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the call returns it rather than the parent. It is added
    // to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.greyline_dark_1px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreylineDark1pxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GreylineDark1pxBinding((LinearLayout) rootView);
  }
}
