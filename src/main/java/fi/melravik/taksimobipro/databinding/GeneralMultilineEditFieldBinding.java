/*
 * Binds the general_multiline_edit_field layout: inflate turns the XML into views and hands the
 * root to bind, which looks up the EditText and the FrameLayout by id and wraps them, with the
 * LinearLayout root, in a holder of final fields. Callers either inflate a fresh copy or call bind
 * on a view they already inflated. Both paths end in bind, so a layout missing either id fails the
 * same way.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class GeneralMultilineEditFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editableField;

  @NonNull
  public final FrameLayout frame;

  private GeneralMultilineEditFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editableField, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.editableField = editableField;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralMultilineEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralMultilineEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent, while the
    // parent still supplies layout params. Attaching happens below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.general_multiline_edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralMultilineEditFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editableField;
      EditText editableField = ViewBindings.findChildViewById(rootView, id);
      if (editableField == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      return new GeneralMultilineEditFieldBinding((LinearLayout) rootView, editableField, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
