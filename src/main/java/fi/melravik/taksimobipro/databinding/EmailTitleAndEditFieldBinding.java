/*
 * Gives typed access to the email title and edit field layout: one edit field, one error text, one
 * frame and one status image under a LinearLayout root. Both inflate overloads end in bind, and
 * bind is the only place a binding is built. bind looks up each required child by id in a fixed
 * order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class EmailTitleAndEditFieldBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final FrameLayout emailFrameLayout;

  @NonNull
  public final ImageView emailStatusImageView;

  private EmailTitleAndEditFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEditText, @NonNull TextView emailErrorTextView,
      @NonNull FrameLayout emailFrameLayout, @NonNull ImageView emailStatusImageView) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.emailFrameLayout = emailFrameLayout;
    this.emailStatusImageView = emailStatusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailTitleAndEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view, and the addView below attaches it only on request. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.email_title_and_edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailTitleAndEditFieldBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      TextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailFrameLayout;
      FrameLayout emailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailFrameLayout == null) {
        break missingId;
      }

      id = R.id.emailStatusImageView;
      ImageView emailStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type fails here
      // with a ClassCastException.
      return new EmailTitleAndEditFieldBinding((LinearLayout) rootView, emailEditText,
          emailErrorTextView, emailFrameLayout, emailStatusImageView);
    }
    // Reached only through a break, so id names the first absent child. For example, with
    // emailEditText present and emailErrorTextView absent, the message names emailErrorTextView
    // and the later two are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
