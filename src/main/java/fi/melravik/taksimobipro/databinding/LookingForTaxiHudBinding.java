/*
 * Binds the looking_for_taxi_hud layout: a title and a subtitle, a progress bar, and an advert
 * block with its own title, content and close button. inflate creates the LinearLayout tree, and
 * bind resolves all seven child views by id, in the order the fields are declared, before any
 * object is built. A binding therefore either holds every view or is never created.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class LookingForTaxiHudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so callers change the views they
   * point to, never the references.
   */
  @NonNull
  public final ImageView advertCloseButton;

  @NonNull
  public final TextView advertContent;

  @NonNull
  public final TextView advertTitle;

  @NonNull
  public final LinearLayout advertView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private LookingForTaxiHudBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertCloseButton, @NonNull TextView advertContent,
      @NonNull TextView advertTitle, @NonNull LinearLayout advertView,
      @NonNull ProgressBar progressBar, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.advertCloseButton = advertCloseButton;
    this.advertContent = advertContent;
    this.advertTitle = advertTitle;
    this.advertView = advertView;
    this.progressBar = progressBar;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookingForTaxiHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the addView call below
   * needs it.
   */
  @NonNull
  public static LookingForTaxiHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.looking_for_taxi_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookingForTaxiHudBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, and whichever fails first breaks out with its id left
    // in place. For example, a missing progressBar leaves id at R.id.progressBar even though the
    // four advert views before it were found.
    missingId: {
      id = R.id.advertCloseButton;
      ImageView advertCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (advertCloseButton == null) {
        break missingId;
      }

      id = R.id.advertContent;
      TextView advertContent = ViewBindings.findChildViewById(rootView, id);
      if (advertContent == null) {
        break missingId;
      }

      id = R.id.advertTitle;
      TextView advertTitle = ViewBindings.findChildViewById(rootView, id);
      if (advertTitle == null) {
        break missingId;
      }

      id = R.id.advertView;
      LinearLayout advertView = ViewBindings.findChildViewById(rootView, id);
      if (advertView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LookingForTaxiHudBinding((LinearLayout) rootView, advertCloseButton, advertContent,
          advertTitle, advertView, progressBar, subTitleTextView, titleTextView);
    }
    // Resolves the integer id to its resource name, such as
    // fi.melravik.taksimobipro:id/progressBar, and throws NullPointerException with it, the same
    // exception type the other bindings use for missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
