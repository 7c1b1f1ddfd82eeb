/*
 * Binds the activity_registration layout to typed fields: a next button, three checkboxes,
 * card-choice items, text views, a scroll view, three included title-and-edit-field sections and
 * an included toolbar, all under a LinearLayout root. inflate builds the tree and passes its root
 * to bind. bind looks up each view by id in a fixed order, stops at the first one not found and
 * throws with its resource name, otherwise it builds the instance through the private constructor.
 * The email, name and password sections and the toolbar are nested binding objects, so their inner
 * views are reached through layoutEmail, layoutName, layoutPassword and toolbar rather than as
 * fields here.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkboxAddLater;

  @NonNull
  public final CheckBox checkboxNormalCard;

  @NonNull
  public final CheckBox checkboxMelraVikCard;

  @NonNull
  public final ConstraintLayout laterCardItem;

  /**
   * This and the next two fields are bindings of included layouts; their own bind calls have
   * already found their inner views by the time this object exists.
   */
  @NonNull
  public final EmailTitleAndEditFieldBinding layoutEmail;

  @NonNull
  public final NameTitleAndEditFieldBinding layoutName;

  @NonNull
  public final PasswordTitleAndEditFieldBinding layoutPassword;

  @NonNull
  public final ConstraintLayout normalCardsItem;

  @NonNull
  public final TextView registrationCannotUseCardText;

  @NonNull
  public final LinearLayout registrationCardSelection;

  @NonNull
  public final ConstraintLayout melraVikCardItem;

  @NonNull
  public final TextView textViewNormalCard;

  @NonNull
  public final TopBackBinding toolbar;

  @NonNull
  public final ScrollView viewRegistration;

  private ActivityRegistrationBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull CheckBox checkboxAddLater, @NonNull CheckBox checkboxNormalCard,
      @NonNull CheckBox checkboxMelraVikCard, @NonNull ConstraintLayout laterCardItem,
      @NonNull EmailTitleAndEditFieldBinding layoutEmail,
      @NonNull NameTitleAndEditFieldBinding layoutName,
      @NonNull PasswordTitleAndEditFieldBinding layoutPassword,
      @NonNull ConstraintLayout normalCardsItem, @NonNull TextView registrationCannotUseCardText,
      @NonNull LinearLayout registrationCardSelection,
      @NonNull ConstraintLayout melraVikCardItem, @NonNull TextView textViewNormalCard,
      @NonNull TopBackBinding toolbar, @NonNull ScrollView viewRegistration) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkboxAddLater = checkboxAddLater;
    this.checkboxNormalCard = checkboxNormalCard;
    this.checkboxMelraVikCard = checkboxMelraVikCard;
    this.laterCardItem = laterCardItem;
    this.layoutEmail = layoutEmail;
    this.layoutName = layoutName;
    this.layoutPassword = layoutPassword;
    this.normalCardsItem = normalCardsItem;
    this.registrationCannotUseCardText = registrationCannotUseCardText;
    this.registrationCardSelection = registrationCardSelection;
    this.melraVikCardItem = melraVikCardItem;
    this.textViewNormalCard = textViewNormalCard;
    this.toolbar = toolbar;
    this.viewRegistration = viewRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's top view; attach true would
    // return the parent and bind would search the wrong view. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves the first missing id. Example: if
    // button_next and checkbox_add_later are found but checkbox_normal_card is not, the exception
    // names id/checkbox_normal_card.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkbox_add_later;
      CheckBox checkboxAddLater = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAddLater == null) {
        break missingId;
      }

      id = R.id.checkbox_normal_card;
      CheckBox checkboxNormalCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNormalCard == null) {
        break missingId;
      }

      // This checkbox is looked up by an id whose name differs from its field name; search the
      // layout by the id, not the field.
      id = R.id.checkbox_taksi_helsinki_card;
      CheckBox checkboxMelraVikCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMelraVikCard == null) {
        break missingId;
      }

      id = R.id.later_card_item;
      ConstraintLayout laterCardItem = ViewBindings.findChildViewById(rootView, id);
      if (laterCardItem == null) {
        break missingId;
      }

      id = R.id.layout_email;
      // An included section is fetched as a plain View and passed to its binding's bind, which
      // throws for a view missing inside it before any later lookup here runs.
      View layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }
      EmailTitleAndEditFieldBinding binding_layoutEmail = EmailTitleAndEditFieldBinding.bind(layoutEmail);

      id = R.id.layout_name;
      View layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }
      NameTitleAndEditFieldBinding binding_layoutName = NameTitleAndEditFieldBinding.bind(layoutName);

      id = R.id.layout_password;
      View layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }
      PasswordTitleAndEditFieldBinding binding_layoutPassword = PasswordTitleAndEditFieldBinding.bind(layoutPassword);

      id = R.id.normal_cards_item;
      ConstraintLayout normalCardsItem = ViewBindings.findChildViewById(rootView, id);
      if (normalCardsItem == null) {
        break missingId;
      }

      id = R.id.registration_cannot_use_card_text;
      TextView registrationCannotUseCardText = ViewBindings.findChildViewById(rootView, id);
      if (registrationCannotUseCardText == null) {
        break missingId;
      }

      id = R.id.registration_card_selection;
      LinearLayout registrationCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (registrationCardSelection == null) {
        break missingId;
      }

      // As with the checkbox above, this item's id name differs from its field name.
      id = R.id.taksi_helsinki_card_item;
      ConstraintLayout melraVikCardItem = ViewBindings.findChildViewById(rootView, id);
      if (melraVikCardItem == null) {
        break missingId;
      }

      id = R.id.text_view_normal_card;
      TextView textViewNormalCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewNormalCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopBackBinding binding_toolbar = TopBackBinding.bind(toolbar);

      // Looked up after the toolbar, so a fault inside the included toolbar is reported before a
      // missing view_registration is.
      id = R.id.view_registration;
      ScrollView viewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (viewRegistration == null) {
        break missingId;
      }

      // Reached only after every lookup; the cast throws ClassCastException unless rootView is the
      // LinearLayout root.
      return new ActivityRegistrationBinding((LinearLayout) rootView, buttonNext, checkboxAddLater,
          checkboxNormalCard, checkboxMelraVikCard, laterCardItem, binding_layoutEmail,
          binding_layoutName, binding_layoutPassword, normalCardsItem, registrationCannotUseCardText,
          registrationCardSelection, melraVikCardItem, textViewNormalCard, binding_toolbar,
          viewRegistration);
    }
    // getResourceName turns the int id into a qualified id/... name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
