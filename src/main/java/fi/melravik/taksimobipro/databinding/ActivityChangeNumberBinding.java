/*
 * Binds the change-number screen: a LinearLayout root with a footer button, a phone-number text
 * view and an included toolbar. The toolbar is exposed as its own nested binding rather than as a
 * plain view. The factories inflate the layout and hand it to bind, which resolves the children in
 * a fixed order and stops at the first one that is absent.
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
import fi.melravik.taksimobipro.uielements.ButtonFooter;

public final class ActivityChangeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonFooter changeNumberButton;

  @NonNull
  public final TextView phoneNumberTextView;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object, not
   * by id lookups on the root.
   */
  @NonNull
  public final AuxToolbarBinding toolbar;

  private ActivityChangeNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonFooter changeNumberButton, @NonNull TextView phoneNumberTextView,
      @NonNull AuxToolbarBinding toolbar) {
    this.rootView = rootView;
    this.changeNumberButton = changeNumberButton;
    this.phoneNumberTextView = phoneNumberTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses the parent only to create layout params and
    // returns the layout root; adding it to the parent is left to the next step.
    View root = inflater.inflate(R.layout.activity_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.changeNumberButton;
      ButtonFooter changeNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first found as a plain View and only then passed to the nested binding's
      // bind. A missing include is therefore reported here under this layout's toolbar id.
      AuxToolbarBinding binding_toolbar = AuxToolbarBinding.bind(toolbar);

      return new ActivityChangeNumberBinding((LinearLayout) rootView, changeNumberButton,
          phoneNumberTextView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
