/*
 * Binds the edit-number layout: a LinearLayout root with area-code and phone-number EditTexts, two
 * FrameLayouts, a continue button and an included top bar exposed as a nested binding. The inflate
 * overloads create the tree and pass it to bind. bind resolves six ids in order and returns the
 * holder, or throws naming the first one that is missing.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityEditNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout areaCodeFrame;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editTextAreaCode;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final FrameLayout phoneNumberFrame;

  /**
   * Nested binding for the included top bar; its views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final TopBackBinding topBarEditNumber;

  private ActivityEditNumberBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout areaCodeFrame, @NonNull Button buttonContinue,
      @NonNull EditText editTextAreaCode, @NonNull EditText editTextPhoneNumber,
      @NonNull FrameLayout phoneNumberFrame, @NonNull TopBackBinding topBarEditNumber) {
    this.rootView = rootView;
    this.areaCodeFrame = areaCodeFrame;
    this.buttonContinue = buttonContinue;
    this.editTextAreaCode = editTextAreaCode;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.phoneNumberFrame = phoneNumberFrame;
    this.topBarEditNumber = topBarEditNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while a non-null parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_edit_number, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the two frames and the button are found but the area-code field is not, control leaves
    // with id equal to R.id.edit_text_area_code. The phone-number field and top bar are then never
    // looked up.
    missingId: {
      id = R.id.areaCodeFrame;
      FrameLayout areaCodeFrame = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeFrame == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.edit_text_area_code;
      EditText editTextAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextAreaCode == null) {
        break missingId;
      }

      id = R.id.edit_text_phone_number;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberFrame;
      FrameLayout phoneNumberFrame = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberFrame == null) {
        break missingId;
      }

      id = R.id.top_bar_edit_number;
      View topBarEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (topBarEditNumber == null) {
        break missingId;
      }
      // The top bar is found as a plain View and wrapped here, only after the five other lookups
      // have passed.
      TopBackBinding binding_topBarEditNumber = TopBackBinding.bind(topBarEditNumber);

      return new ActivityEditNumberBinding((LinearLayout) rootView, areaCodeFrame, buttonContinue,
          editTextAreaCode, editTextPhoneNumber, phoneNumberFrame, binding_topBarEditNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
