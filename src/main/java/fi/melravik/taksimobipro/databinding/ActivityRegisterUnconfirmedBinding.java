/*
 * Binds the activity_register_unconfirmed layout to typed fields: four text fields, a scroll view,
 * a ButtonFooter and an included toolbar, all under a LinearLayout root. inflate builds the tree
 * and passes its root to bind, which looks up each view by id in order and either fills the
 * private constructor or throws naming the first view not found. The toolbar is held as an
 * AuxToolbarBinding, so its inner views are reached through that object.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.uielements.ButtonFooter;

public final class ActivityRegisterUnconfirmedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final EditText nameEditText;

  /**
   * ButtonFooter is an app view class; the view with this id must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonFooter nextButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final AuxToolbarBinding toolbar;

  private ActivityRegisterUnconfirmedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEditText, @NonNull ScrollView mainScrollView,
      @NonNull EditText nameEditText, @NonNull ButtonFooter nextButton,
      @NonNull EditText passwordEditText, @NonNull EditText phoneEditText,
      @NonNull AuxToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.mainScrollView = mainScrollView;
    this.nameEditText = nameEditText;
    this.nextButton = nextButton;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUnconfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's top view rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_unconfirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUnconfirmedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first view not found. Example:
    // if nameEditText is missing, the exception names id/nameEditText even though later views
    // exist.
    missingId: {
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ButtonFooter nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // The toolbar is looked up last; AuxToolbarBinding.bind may still throw for a view missing
      // inside the included toolbar, after all the direct lookups above have passed.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AuxToolbarBinding binding_toolbar = AuxToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException unless rootView is this layout's LinearLayout root.
      return new ActivityRegisterUnconfirmedBinding((LinearLayout) rootView, emailEditText,
          mainScrollView, nameEditText, nextButton, passwordEditText, phoneEditText,
          binding_toolbar);
    }
    // Reached only by a break; the int id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
