/*
 * Binds the activity_rating layout to typed fields: a send button, a feedback text field, two
 * switches, text views, layouts, a scroll view and four included sub-layouts, each wrapped in its
 * own binding type. inflate builds the tree and hands its root to bind. bind looks up the views by
 * id in a fixed order, stops at the first one not found and throws with that view's resource name;
 * otherwise it fills the private constructor, so no field is ever null. Views inside the includes
 * are reached through toolbarRating, viewBadReviewReason, viewGoodReviewReason and viewRatingStar,
 * whose fields are filled by their own bind methods.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText editTextFeedBack;

  @NonNull
  public final LinearLayout layoutNotThisDriver;

  @NonNull
  public final LinearLayout layoutRatingContainer;

  @NonNull
  public final ScrollView scrollViewRating;

  @NonNull
  public final SwitchCompat switchNotThisDriver;

  @NonNull
  public final SwitchCompat switchResponse;

  @NonNull
  public final TextView textViewAddressCar;

  @NonNull
  public final TextView textViewRatingEmo;

  /**
   * This and the three fields below hold bindings of included layouts, not views; use getRoot on
   * them to reach the included view itself.
   */
  @NonNull
  public final TopBackBinding toolbarRating;

  @NonNull
  public final ViewBadReasonsBinding viewBadReviewReason;

  @NonNull
  public final ViewGoodReasonsBinding viewGoodReviewReason;

  @NonNull
  public final ViewRatingStarBinding viewRatingStar;

  private ActivityRatingBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSend,
      @NonNull EditText editTextFeedBack, @NonNull LinearLayout layoutNotThisDriver,
      @NonNull LinearLayout layoutRatingContainer, @NonNull ScrollView scrollViewRating,
      @NonNull SwitchCompat switchNotThisDriver, @NonNull SwitchCompat switchResponse,
      @NonNull TextView textViewAddressCar, @NonNull TextView textViewRatingEmo,
      @NonNull TopBackBinding toolbarRating, @NonNull ViewBadReasonsBinding viewBadReviewReason,
      @NonNull ViewGoodReasonsBinding viewGoodReviewReason,
      @NonNull ViewRatingStarBinding viewRatingStar) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editTextFeedBack = editTextFeedBack;
    this.layoutNotThisDriver = layoutNotThisDriver;
    this.layoutRatingContainer = layoutRatingContainer;
    this.scrollViewRating = scrollViewRating;
    this.switchNotThisDriver = switchNotThisDriver;
    this.switchResponse = switchResponse;
    this.textViewAddressCar = textViewAddressCar;
    this.textViewRatingEmo = textViewRatingEmo;
    this.toolbarRating = toolbarRating;
    this.viewBadReviewReason = viewBadReviewReason;
    this.viewGoodReviewReason = viewGoodReviewReason;
    this.viewRatingStar = viewRatingStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays unattached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as this layout's top view; inflating with
    // attach true would return the parent instead. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup tried last, and break jumps straight to the error path below.
    // Example: if every view up to switch_response is found and switch_response is not, the
    // exception names id/switch_response and no later lookup runs.
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_text_feed_back;
      EditText editTextFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedBack == null) {
        break missingId;
      }

      id = R.id.layout_not_this_driver;
      LinearLayout layoutNotThisDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotThisDriver == null) {
        break missingId;
      }

      id = R.id.layout_rating_container;
      LinearLayout layoutRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view_rating;
      ScrollView scrollViewRating = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRating == null) {
        break missingId;
      }

      id = R.id.switch_not_this_driver;
      SwitchCompat switchNotThisDriver = ViewBindings.findChildViewById(rootView, id);
      if (switchNotThisDriver == null) {
        break missingId;
      }

      id = R.id.switch_response;
      SwitchCompat switchResponse = ViewBindings.findChildViewById(rootView, id);
      if (switchResponse == null) {
        break missingId;
      }

      id = R.id.text_view_address_car;
      TextView textViewAddressCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressCar == null) {
        break missingId;
      }

      id = R.id.text_view_rating_emo;
      TextView textViewRatingEmo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingEmo == null) {
        break missingId;
      }

      id = R.id.toolbar_rating;
      // Included layouts are fetched as plain View and handed to the nested binding's bind, which
      // can throw for a view missing inside the include; that throw happens before any of the
      // lookups below this one.
      View toolbarRating = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRating == null) {
        break missingId;
      }
      TopBackBinding binding_toolbarRating = TopBackBinding.bind(toolbarRating);

      id = R.id.view_bad_review_reason;
      View viewBadReviewReason = ViewBindings.findChildViewById(rootView, id);
      if (viewBadReviewReason == null) {
        break missingId;
      }
      ViewBadReasonsBinding binding_viewBadReviewReason = ViewBadReasonsBinding.bind(viewBadReviewReason);

      id = R.id.view_good_review_reason;
      View viewGoodReviewReason = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodReviewReason == null) {
        break missingId;
      }
      ViewGoodReasonsBinding binding_viewGoodReviewReason = ViewGoodReasonsBinding.bind(viewGoodReviewReason);

      id = R.id.view_rating_star;
      View viewRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingStar == null) {
        break missingId;
      }
      ViewRatingStarBinding binding_viewRatingStar = ViewRatingStarBinding.bind(viewRatingStar);

      // Only reached when every lookup succeeded; rootView must be the layout's RelativeLayout
      // root or the cast throws ClassCastException.
      return new ActivityRatingBinding((RelativeLayout) rootView, buttonSend, editTextFeedBack,
          layoutNotThisDriver, layoutRatingContainer, scrollViewRating, switchNotThisDriver,
          switchResponse, textViewAddressCar, textViewRatingEmo, binding_toolbarRating,
          binding_viewBadReviewReason, binding_viewGoodReviewReason, binding_viewRatingStar);
    }
    // getResourceName turns the int id into its qualified name, so the message carries a readable
    // id/... name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
