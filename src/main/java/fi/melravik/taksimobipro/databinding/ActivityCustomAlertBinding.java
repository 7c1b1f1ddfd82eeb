/*
 * Holds the views of the custom alert layout: a RelativeLayout root containing a Lottie animation,
 * a text view and a FrameLayout. Both inflate overloads funnel into bind. bind validates the three
 * children and returns the holder, or throws NullPointerException naming the first id it could not
 * find.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fi.melravik.taksimobipro.R;

public final class ActivityCustomAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView alertAnimation;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final FrameLayout dimmedBackground;

  private ActivityCustomAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView alertAnimation, @NonNull TextView alertText,
      @NonNull FrameLayout dimmedBackground) {
    this.rootView = rootView;
    this.alertAnimation = alertAnimation;
    this.alertText = alertText;
    this.dimmedBackground = dimmedBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; attachToRoot false keeps the return value
    // as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alert_animation;
      LottieAnimationView alertAnimation = ViewBindings.findChildViewById(rootView, id);
      if (alertAnimation == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.dimmed_background;
      FrameLayout dimmedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimmedBackground == null) {
        break missingId;
      }

      // The unchecked cast ties this binding to a RelativeLayout root. If the layout's root
      // changes type, binding fails here with ClassCastException rather than at a lookup.
      return new ActivityCustomAlertBinding((RelativeLayout) rootView, alertAnimation, alertText,
          dimmedBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
