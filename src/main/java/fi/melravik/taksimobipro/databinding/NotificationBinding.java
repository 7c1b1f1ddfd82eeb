/*
 * Binds the notification layout's RelativeLayout root and its three children, an ImageView and two
 * TextViews, into final fields. inflate feeds its result to bind, and bind fills every field or
 * throws, naming the first child it could not find.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagenotileft;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private NotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagenotileft,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.imagenotileft = imagenotileft;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the inflater returns the layout root rather than parent; attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imagenotileft;
      ImageView imagenotileft = ViewBindings.findChildViewById(rootView, id);
      if (imagenotileft == null) {
        break missingId;
      }

      // Lookups run in this fixed order; when both text and title are absent, only text is
      // reported.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new NotificationBinding((RelativeLayout) rootView, imagenotileft, text, title);
    }
    // getResourceName turns the saved integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
