/*
 * Binds the view_search_item layout, a ConstraintLayout root with copy and star image views plus
 * city and street text views. Both inflate overloads pass the inflated root to bind. bind checks
 * the four children in the order copy, star, city, street and constructs the holder only if none
 * is null. getRoot returns the same ConstraintLayout that was passed to bind.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCopy;

  @NonNull
  public final ImageView imageViewStar;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewStreet;

  private ViewSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCopy, @NonNull ImageView imageViewStar,
      @NonNull TextView textViewCity, @NonNull TextView textViewStreet) {
    this.rootView = rootView;
    this.imageViewCopy = imageViewCopy;
    this.imageViewStar = imageViewStar;
    this.textViewCity = textViewCity;
    this.textViewStreet = textViewStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only then added with addView, so the returned view is
    // the layout root and bind can cast it; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view_copy;
      // The generic lookup returns whatever type the call site expects, so a view with this id
      // that is not an ImageView fails with ClassCastException at this assignment rather than
      // being reported as missing.
      ImageView imageViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopy == null) {
        break missingId;
      }

      id = R.id.image_view_star;
      ImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar == null) {
        break missingId;
      }

      id = R.id.text_view_city;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.text_view_street;
      TextView textViewStreet = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreet == null) {
        break missingId;
      }

      return new ViewSearchItemBinding((ConstraintLayout) rootView, imageViewCopy, imageViewStar,
          textViewCity, textViewStreet);
    }
    // If only text_view_street is absent, the three earlier lookups succeed and id still holds
    // R.id.text_view_street when the block is left, so that entry is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
