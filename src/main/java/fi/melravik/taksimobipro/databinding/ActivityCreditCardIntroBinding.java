/*
 * Gives typed access to the credit-card intro layout: two buttons, two card rows each with a
 * checkbox image, a text label and an included toolbar, all under a LinearLayout root. The static
 * inflate overloads build the tree and pass it to bind. bind checks eight child ids in declaration
 * order. It either returns one holder carrying every view or throws naming the first missing id.
 * The object keeps no state beyond these final references.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.uielements.ButtonFooter;

public final class ActivityCreditCardIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonFooter addCardButton;

  @NonNull
  public final Button addCardLaterButton;

  @NonNull
  public final ImageView checkboxNormalCard;

  @NonNull
  public final LinearLayout normalCardsItem;

  /**
   * Bound from a layout id whose name does not match this field's name. When editing the layout,
   * find the view by that id, not by the field name.
   */
  @NonNull
  public final ImageView melraVikCardCheckbox;

  /**
   * Like the checkbox above, this row is looked up under an id named differently from the field.
   */
  @NonNull
  public final LinearLayout melraVikCardItem;

  @NonNull
  public final TextView textViewNormalCard;

  @NonNull
  public final AuxToolbarBinding toolbar;

  private ActivityCreditCardIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonFooter addCardButton, @NonNull Button addCardLaterButton,
      @NonNull ImageView checkboxNormalCard, @NonNull LinearLayout normalCardsItem,
      @NonNull ImageView melraVikCardCheckbox, @NonNull LinearLayout melraVikCardItem,
      @NonNull TextView textViewNormalCard, @NonNull AuxToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addCardLaterButton = addCardLaterButton;
    this.checkboxNormalCard = checkboxNormalCard;
    this.normalCardsItem = normalCardsItem;
    this.melraVikCardCheckbox = melraVikCardCheckbox;
    this.melraVikCardItem = melraVikCardItem;
    this.textViewNormalCard = textViewNormalCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false makes inflate return the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_credit_card_intro, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor's parameters. If, say, the first four are
    // found and the fifth is not, the block is left with id set to that fifth id, and the
    // remaining three are never searched.
    missingId: {
      id = R.id.addCardButton;
      ButtonFooter addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.addCardLaterButton;
      Button addCardLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardLaterButton == null) {
        break missingId;
      }

      id = R.id.checkbox_normal_card;
      ImageView checkboxNormalCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNormalCard == null) {
        break missingId;
      }

      id = R.id.normal_cards_item;
      LinearLayout normalCardsItem = ViewBindings.findChildViewById(rootView, id);
      if (normalCardsItem == null) {
        break missingId;
      }

      id = R.id.taksi_helsinki_card_checkbox;
      ImageView melraVikCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (melraVikCardCheckbox == null) {
        break missingId;
      }

      id = R.id.taksi_helsinki_card_item;
      LinearLayout melraVikCardItem = ViewBindings.findChildViewById(rootView, id);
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
      // The nested toolbar binding is built only after its root view is found, so its own checks
      // run last of all.
      AuxToolbarBinding binding_toolbar = AuxToolbarBinding.bind(toolbar);

      return new ActivityCreditCardIntroBinding((LinearLayout) rootView, addCardButton,
          addCardLaterButton, checkboxNormalCard, normalCardsItem, melraVikCardCheckbox,
          melraVikCardItem, textViewNormalCard, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
