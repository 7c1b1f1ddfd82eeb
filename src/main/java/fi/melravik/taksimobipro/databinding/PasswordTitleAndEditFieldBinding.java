/*
 * Exposes the password field layout's LinearLayout root and four children, an EditText, a
 * TextView, a FrameLayout and an ImageView, as typed final fields. inflate produces the root and
 * hands it to bind; bind resolves the children in declaration order and either returns a full
 * binding or throws NullPointerException naming the first absent ID, so holders may rely on every
 * field being non-null.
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

public final class PasswordTitleAndEditFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordErrorTextView;

  @NonNull
  public final FrameLayout passwordFrameLayout;

  @NonNull
  public final ImageView passwordStatusImageView;

  private PasswordTitleAndEditFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passwordEditText, @NonNull TextView passwordErrorTextView,
      @NonNull FrameLayout passwordFrameLayout, @NonNull ImageView passwordStatusImageView) {
    // Only bind calls this constructor, after every lookup has succeeded.
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.passwordFrameLayout = passwordFrameLayout;
    this.passwordStatusImageView = passwordStatusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.password_title_and_edit_field, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordTitleAndEditFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.passwordEditText;
      // A view found here under this ID that is not an EditText raises ClassCastException instead
      // of the missing-view message.
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordErrorTextView;
      TextView passwordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTextView == null) {
        break missingId;
      }

      id = R.id.passwordFrameLayout;
      FrameLayout passwordFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFrameLayout == null) {
        break missingId;
      }

      id = R.id.passwordStatusImageView;
      ImageView passwordStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStatusImageView == null) {
        break missingId;
      }

      return new PasswordTitleAndEditFieldBinding((LinearLayout) rootView, passwordEditText,
          passwordErrorTextView, passwordFrameLayout, passwordStatusImageView);
    }
    // With passwordFrameLayout absent, the first two lookups pass, id ends as its ID, and the
    // message ends in id/passwordFrameLayout; passwordStatusImageView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
