/*
 * Binds the search field, back button and search frame of the search top bar layout, whose root is
 * a RelativeLayout. Inflate builds the tree, and bind finds the three children by id, in that
 * order, before the private constructor keeps them. The first one missing ends binding with a
 * NullPointerException naming it.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

/**
 * View binding class for the search top bar view.
 */
public final class SearchTopBarBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageButton imageViewBack;

  @NonNull
  public final FrameLayout layoutSearchFrame;

  private SearchTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextSearch, @NonNull ImageButton imageViewBack,
      @NonNull FrameLayout layoutSearchFrame) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.layoutSearchFrame = layoutSearchFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout parameters for the root.
    // attachToParent true calls addView on parent, so it must not be null then.
    View root = inflater.inflate(R.layout.search_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      // The lookup's type comes from the variable, so a view with this id that is not an
      // ImageButton fails here with ClassCastException.
      ImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layout_search_frame;
      FrameLayout layoutSearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFrame == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root is of another
      // type.
      return new SearchTopBarBinding((RelativeLayout) rootView, editTextSearch, imageViewBack,
          layoutSearchFrame);
    }
    // id is left at the first id not found: with the back button and frame both missing, the
    // message names image_view_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
