/*
 * Ties the login screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_login and passes its root to bind. bind looks up each required child by id,
 * wraps each included layout in its own binding type, and stores the plain TextView directly.
 * getRoot returns the top LinearLayout. The object holds only final references, so it describes
 * only the tree it was bound to.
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

import fi.melravik.taksimobipro.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to LinearLayout, so the layout's root must be that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for the view found under R.id.app_bar, not the raw view itself.
   */
  @NonNull
  public final TopBackBinding appBar;

  @NonNull
  public final ButtonPrimaryBinding layoutButtonPrimary;

  @NonNull
  public final ButtonSecondaryBinding layoutButtonSecondary;

  @NonNull
  public final EmailTitleAndEditFieldBinding layoutEmail;

  @NonNull
  public final PasswordTitleAndEditFieldBinding layoutPassword;

  /**
   * A plain widget with no nested binding, so bind stores the found view as is.
   */
  @NonNull
  public final TextView loginTextView;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TopBackBinding appBar,
      @NonNull ButtonPrimaryBinding layoutButtonPrimary,
      @NonNull ButtonSecondaryBinding layoutButtonSecondary,
      @NonNull EmailTitleAndEditFieldBinding layoutEmail,
      @NonNull PasswordTitleAndEditFieldBinding layoutPassword,
      @NonNull TextView loginTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutButtonPrimary = layoutButtonPrimary;
    this.layoutButtonSecondary = layoutButtonSecondary;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.loginTextView = loginTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand gives one path for both
    // cases; a non-null parent still supplies layout params for the root. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, root has already been added to parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked, so anything it throws surfaces ahead of
      // a missing view further down.
      TopBackBinding appBar = TopBackBinding.bind(app_bar);

      id = R.id.layout_button_primary;
      View layout_button_primary = ViewBindings.findChildViewById(rootView, id);
      if (layout_button_primary == null) {
        break missingId;
      }
      ButtonPrimaryBinding layoutButtonPrimary = ButtonPrimaryBinding.bind(layout_button_primary);

      id = R.id.layout_button_secondary;
      View layout_button_secondary = ViewBindings.findChildViewById(rootView, id);
      if (layout_button_secondary == null) {
        break missingId;
      }
      ButtonSecondaryBinding layoutButtonSecondary = ButtonSecondaryBinding.bind(layout_button_secondary);

      id = R.id.layout_email;
      View layout_email = ViewBindings.findChildViewById(rootView, id);
      if (layout_email == null) {
        break missingId;
      }
      EmailTitleAndEditFieldBinding layoutEmail = EmailTitleAndEditFieldBinding.bind(layout_email);

      id = R.id.layout_password;
      View layout_password = ViewBindings.findChildViewById(rootView, id);
      if (layout_password == null) {
        break missingId;
      }
      PasswordTitleAndEditFieldBinding layoutPassword = PasswordTitleAndEditFieldBinding.bind(layout_password);

      id = R.id.loginTextView;
      // findChildViewById is generic and takes its type from this variable; a view of another
      // class under this id fails here with ClassCastException.
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds; a root of another class
      // throws ClassCastException even when all children exist.
      return new ActivityLoginBinding((LinearLayout) rootView, appBar, layoutButtonPrimary,
          layoutButtonSecondary, layoutEmail, layoutPassword, loginTextView);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, with app_bar present and layout_button_primary absent, the message names
    // layout_button_primary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
