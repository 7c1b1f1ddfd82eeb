/*
 * Binds the general_title_and_edit_field layout, a LinearLayout holding an edit field, a frame, an
 * icon and a title text. Both inflate overloads end in bind, which resolves the four child views
 * by id in a fixed order. It then stores them, with the root, in final fields that point at the
 * same views for as long as the binding is kept.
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

public final class GeneralTitleAndEditFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editableField;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTextView;

  private GeneralTitleAndEditFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editableField, @NonNull FrameLayout frame, @NonNull ImageView icon,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editableField = editableField;
    this.frame = frame;
    this.icon = icon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_title_and_edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralTitleAndEditFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a failed check breaks out with id naming exactly
    // the view that was missing. For example, a layout without the icon leaves id at R.id.icon
    // after editableField and frame were found.
    missingId: {
      id = R.id.editableField;
      EditText editableField = ViewBindings.findChildViewById(rootView, id);
      if (editableField == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new GeneralTitleAndEditFieldBinding((LinearLayout) rootView, editableField, frame,
          icon, titleTextView);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as
    // fi.melravik.taksimobipro:id/icon, so the exception text names the layout entry instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
