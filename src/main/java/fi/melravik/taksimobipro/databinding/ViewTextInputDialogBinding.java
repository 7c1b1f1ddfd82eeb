/*
 * Binds the view_text_input_dialog layout: a LinearLayout root with close and done buttons, an
 * EditText for input and a text view for an invalid-discount message. inflate creates the tree,
 * and bind resolves the four children in the order close, done, input, invalid message. The holder
 * is constructed only when all four are present, and its fields all point into that one tree.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewTextInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText editTextInput;

  /**
   * bind requires this view to be present in the layout, whatever its visibility, just like the
   * buttons and the input field.
   */
  @NonNull
  public final TextView textViewDiscountInvalid;

  private ViewTextInputDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClose,
      @NonNull Button buttonDone, @NonNull EditText editTextInput,
      @NonNull TextView textViewDiscountInvalid) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDone = buttonDone;
    this.editTextInput = editTextInput;
    this.textViewDiscountInvalid = textViewDiscountInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind to cast; attaching
    // happens only through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.view_text_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextInputDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.edit_text_input;
      // An id that resolves to a view of another type throws ClassCastException on this assignment
      // instead of the missing-view error.
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.text_view_discount_invalid;
      TextView textViewDiscountInvalid = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountInvalid == null) {
        break missingId;
      }

      return new ViewTextInputDialogBinding((LinearLayout) rootView, buttonClose, buttonDone,
          editTextInput, textViewDiscountInvalid);
    }
    // With both buttons present but the EditText absent, id was last set to R.id.edit_text_input,
    // so that entry is reported and the invalid-message view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
