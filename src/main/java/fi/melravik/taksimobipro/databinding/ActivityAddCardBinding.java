/*
 * Holds typed references to the add-card layout's views: a LinearLayout root, a Lottie animation
 * view and a text view. Callers either inflate through a static factory or pass an existing tree
 * to bind. Both paths end in bind, which resolves each id in turn and stops with the missing id's
 * resource name.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fi.melravik.taksimobipro.R;

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationSpinner;

  @NonNull
  public final TextView textViewAddCard;

  private ActivityAddCardBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationSpinner, @NonNull TextView textViewAddCard) {
    this.rootView = rootView;
    this.animationSpinner = animationSpinner;
    this.textViewAddCard = textViewAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params that match the
    // parent and makes the inflater return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break the variable still holds the id
    // that failed. For example, if the spinner is found but the text view is not, id equals
    // R.id.text_view_add_card when control leaves the block.
    missingId: {
      id = R.id.animation_spinner;
      LottieAnimationView animationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (animationSpinner == null) {
        break missingId;
      }

      id = R.id.text_view_add_card;
      TextView textViewAddCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddCard == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException.
      return new ActivityAddCardBinding((LinearLayout) rootView, animationSpinner, textViewAddCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
