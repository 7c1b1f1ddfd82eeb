/*
 * Inflates the confirmation_dialog_view layout and binds its root LinearLayout to a checkbox and a
 * message TextView. The inflate overloads call bind, which looks up the checkbox first, then the
 * message. It throws as soon as one is absent, so a returned binding always has both fields set.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ConfirmationDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dontShowAgainCheckBox;

  @NonNull
  public final TextView message;

  private ConfirmationDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dontShowAgainCheckBox, @NonNull TextView message) {
    this.rootView = rootView;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it just when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.confirmation_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.dontShowAgainCheckBox;
      CheckBox dontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckBox == null) {
        break missingId;
      }

      // For example, if the checkbox is found but the message is not, id is left on the message's
      // ID when the block is broken out of.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ConfirmationDialogViewBinding((LinearLayout) rootView, dontShowAgainCheckBox,
          message);
    }
    // Reached only through a break, so id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
