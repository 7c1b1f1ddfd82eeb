/*
 * Inflates the dialog_card_warning layout and binds its root LinearLayout to seven child views:
 * two buttons, a checkbox, three text views and a plain divider view. Inflation passes through
 * bind, which looks the views up in the same order as the constructor's parameters and stops at
 * the first one that is absent. The binding is built only once all seven lookups succeed, so every
 * public field is non-null. The layout's IDs are in snake_case, and each maps to a camelCase
 * field, for example button_pay_in_taxi to buttonPayInTaxi.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class DialogCardWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPayInTaxi;

  @NonNull
  public final Button buttonUseCard;

  @NonNull
  public final CheckBox checkboxDoNotShow;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewDoNotShow;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final View viewDivider;

  private DialogCardWarningBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPayInTaxi, @NonNull Button buttonUseCard,
      @NonNull CheckBox checkboxDoNotShow, @NonNull TextView textViewBody,
      @NonNull TextView textViewDoNotShow, @NonNull TextView textViewHeader,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonPayInTaxi = buttonPayInTaxi;
    this.buttonUseCard = buttonUseCard;
    this.checkboxDoNotShow = checkboxDoNotShow;
    this.textViewBody = textViewBody;
    this.textViewDoNotShow = textViewDoNotShow;
    this.textViewHeader = textViewHeader;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below only when
    // attachToParent is true, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.dialog_card_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardWarningBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Seven checks follow, each setting id before its lookup, so after any break id names the
      // view that was not found.
      id = R.id.button_pay_in_taxi;
      // The result is cast to the declared type, so a view with this ID that is not a Button
      // throws ClassCastException here.
      Button buttonPayInTaxi = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayInTaxi == null) {
        break missingId;
      }

      id = R.id.button_use_card;
      Button buttonUseCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseCard == null) {
        break missingId;
      }

      id = R.id.checkbox_do_not_show;
      CheckBox checkboxDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDoNotShow == null) {
        break missingId;
      }

      id = R.id.text_view_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      // For example, if the two buttons, the checkbox and the body text are found but
      // text_view_do_not_show is not, id is left on that ID, and the header and divider are never
      // looked up.
      id = R.id.text_view_do_not_show;
      TextView textViewDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoNotShow == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so any view type with this ID passes the check.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; the two buttons share a type
      // and so do the three text views, so swapping any two of them would still compile.
      return new DialogCardWarningBinding((LinearLayout) rootView, buttonPayInTaxi, buttonUseCard,
          checkboxDoNotShow, textViewBody, textViewDoNotShow, textViewHeader, viewDivider);
    }
    // Only a break reaches here; the full resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
