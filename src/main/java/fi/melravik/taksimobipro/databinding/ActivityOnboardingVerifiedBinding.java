/*
 * Binds R.layout.activity_onboarding_verified, whose only required child is a Lottie animation
 * view. inflate creates the tree and bind checks that one id. If the view is present, bind wraps
 * it with the LinearLayout root; if not, it throws.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fi.melravik.taksimobipro.R;

public final class ActivityOnboardingVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as the Lottie view type itself, so callers can drive the animation through this field.
   */
  @NonNull
  public final LottieAnimationView checkedAnimation;

  private ActivityOnboardingVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView checkedAnimation) {
    this.rootView = rootView;
    this.checkedAnimation = checkedAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_onboarding_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingVerifiedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkedAnimation;
      // The generic lookup takes its type from this variable, so a view of another class under
      // this id throws ClassCastException.
      LottieAnimationView checkedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (checkedAnimation == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the child was found.
      return new ActivityOnboardingVerifiedBinding((LinearLayout) rootView, checkedAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
