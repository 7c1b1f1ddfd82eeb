/*
 * Wraps the greyline layout, whose root is a LinearLayout with no child views bound by id, so the
 * binding holds only that root. inflate builds the view and optionally adds it to a parent before
 * bind wraps it.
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

public final class GreylineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GreylineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreylineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.greyline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreylineBinding bind(@NonNull View rootView) {
    // With no child lookups, bind checks the argument itself. A root that is not a LinearLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GreylineBinding((LinearLayout) rootView);
  }
}
