/*
 * Binds R.layout.activity_onboarding_verify_number to eight typed fields: four EditText views and
 * four FrameLayout views, each numbered 1 to 4. inflate builds the tree and bind looks up all
 * eight ids, all four EditTexts first and then all four frames. None of these is an included
 * layout, so each found view is stored as is. A complete lookup yields an instance whose getRoot
 * is the LinearLayout root. A missing id stops the lookups and throws instead.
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

public final class ActivityOnboardingVerifyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in 1 to 4 are separate views; nothing here groups them into an array, so code
   * that handles all four must name each field.
   */
  @NonNull
  public final EditText activationCodeEditText1;

  @NonNull
  public final EditText activationCodeEditText2;

  @NonNull
  public final EditText activationCodeEditText3;

  @NonNull
  public final EditText activationCodeEditText4;

  /**
   * The frames are typed FrameLayout, so the view under each frame id must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout activationCodeFrame1;

  @NonNull
  public final FrameLayout activationCodeFrame2;

  @NonNull
  public final FrameLayout activationCodeFrame3;

  @NonNull
  public final FrameLayout activationCodeFrame4;

  /**
   * The constructor takes the EditTexts and then the frames, matching both the field order and the
   * lookup order in bind.
   */
  private ActivityOnboardingVerifyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activationCodeEditText1, @NonNull EditText activationCodeEditText2,
      @NonNull EditText activationCodeEditText3, @NonNull EditText activationCodeEditText4,
      @NonNull FrameLayout activationCodeFrame1, @NonNull FrameLayout activationCodeFrame2,
      @NonNull FrameLayout activationCodeFrame3, @NonNull FrameLayout activationCodeFrame4) {
    this.rootView = rootView;
    this.activationCodeEditText1 = activationCodeEditText1;
    this.activationCodeEditText2 = activationCodeEditText2;
    this.activationCodeEditText3 = activationCodeEditText3;
    this.activationCodeEditText4 = activationCodeEditText4;
    this.activationCodeFrame1 = activationCodeFrame1;
    this.activationCodeFrame2 = activationCodeFrame2;
    this.activationCodeFrame3 = activationCodeFrame3;
    this.activationCodeFrame4 = activationCodeFrame4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. A true attachToParent with a null parent fails at
    // addView, so the two arguments must agree.
    View root = inflater.inflate(R.layout.activity_onboarding_verify_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingVerifyNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The EditTexts are checked before any frame. For example, if activationCodeEditText4 and
      // activationCodeFrame1 are both absent, the message names activationCodeEditText4.
      id = R.id.activationCodeEditText1;
      EditText activationCodeEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeEditText1 == null) {
        break missingId;
      }

      id = R.id.activationCodeEditText2;
      EditText activationCodeEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeEditText2 == null) {
        break missingId;
      }

      id = R.id.activationCodeEditText3;
      EditText activationCodeEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeEditText3 == null) {
        break missingId;
      }

      id = R.id.activationCodeEditText4;
      EditText activationCodeEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeEditText4 == null) {
        break missingId;
      }

      // The frame lookups start only after all four EditTexts are found, so a missing frame is
      // reported only when the EditTexts are complete.
      id = R.id.activationCodeFrame1;
      FrameLayout activationCodeFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeFrame1 == null) {
        break missingId;
      }

      id = R.id.activationCodeFrame2;
      FrameLayout activationCodeFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeFrame2 == null) {
        break missingId;
      }

      id = R.id.activationCodeFrame3;
      FrameLayout activationCodeFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeFrame3 == null) {
        break missingId;
      }

      id = R.id.activationCodeFrame4;
      FrameLayout activationCodeFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeFrame4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups succeed.
      return new ActivityOnboardingVerifyNumberBinding((LinearLayout) rootView,
          activationCodeEditText1, activationCodeEditText2, activationCodeEditText3,
          activationCodeEditText4, activationCodeFrame1, activationCodeFrame2, activationCodeFrame3,
          activationCodeFrame4);
    }
    // id still holds the id that failed, because each lookup assigns it before searching and break
    // leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
