/*
 * Gives typed access to five children of the name field layout, an EditText, two TextViews, a
 * FrameLayout and an ImageView, held in final fields under a LinearLayout root. inflate builds the
 * layout and defers to bind, which finds each child by ID in order and passes them together to the
 * private constructor, so a binding never exists half filled.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class NameTitleAndEditFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameErrorTextView;

  @NonNull
  public final FrameLayout nameFrameLayout;

  @NonNull
  public final ImageView nameStatusImageView;

  @NonNull
  public final TextView nameTextView;

  private NameTitleAndEditFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameEditText,
      @NonNull TextView nameErrorTextView, @NonNull FrameLayout nameFrameLayout,
      @NonNull ImageView nameStatusImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.nameErrorTextView = nameErrorTextView;
    this.nameFrameLayout = nameFrameLayout;
    this.nameStatusImageView = nameStatusImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params while still
    // returning the layout's root, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.name_title_and_edit_field, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameTitleAndEditFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nameEditText;
      // Searches below rootView; a match of a type other than EditText throws ClassCastException
      // on assignment rather than reaching the break.
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameErrorTextView;
      TextView nameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorTextView == null) {
        break missingId;
      }

      id = R.id.nameFrameLayout;
      FrameLayout nameFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameFrameLayout == null) {
        break missingId;
      }

      id = R.id.nameStatusImageView;
      ImageView nameStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameStatusImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; the lookups above only check its
      // children.
      return new NameTitleAndEditFieldBinding((LinearLayout) rootView, nameEditText,
          nameErrorTextView, nameFrameLayout, nameStatusImageView, nameTextView);
    }
    // Only the first missing child is named: if nameErrorTextView is absent, id still holds its ID
    // and the message ends in id/nameErrorTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
