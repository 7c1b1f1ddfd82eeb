/*
 * Holds typed references to the views of the activity_pre_login layout: two buttons, a linear
 * layout and a logo image under a RelativeLayout root. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id and calls the private constructor, so
 * every public field is non-null once an instance exists; any view that is not found makes bind
 * throw instead of returning.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityPreLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnNewAccount;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView imageViewLogo;

  private ActivityPreLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnNewAccount, @NonNull LinearLayout buttonsLayout,
      @NonNull ImageView imageViewLogo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNewAccount = btnNewAccount;
    this.buttonsLayout = buttonsLayout;
    this.imageViewLogo = imageViewLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no parent LayoutParams, and the
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view; with true it
    // would return the parent, and bind would search the wrong view. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so after a break it names the first view not
    // found. Example: if btn_login is found but btn_new_account is not, the message ends in
    // id/btn_new_account.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_new_account;
      Button btnNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAccount == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException unless
      // rootView is this layout's RelativeLayout root.
      return new ActivityPreLoginBinding((RelativeLayout) rootView, btnLogin, btnNewAccount,
          buttonsLayout, imageViewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
