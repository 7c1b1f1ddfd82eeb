/*
 * Keeps direct references to the 26 views of the activity_trip_details layout plus its root
 * LinearLayout, so callers reach them without repeated id lookups. An instance comes from inflate,
 * which inflates the layout and can attach it to a parent, or from bind when the view tree already
 * exists. Both inflate overloads end in bind, the only caller of the private constructor. bind
 * resolves each id in a fixed order and stops at the first one it cannot find, so a binding that
 * is returned has every field non-null. Most views come as LinearLayout section fields beside
 * TextView fields with matching names, plus five star images.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityTripDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AddressViewBinding uses the same id name. Ids can repeat across layouts because each lookup
   * searches only below its own root.
   */
  @NonNull
  public final ImageView addressVerticalImageView;

  /**
   * Section fields such as this one, extraInfoSection and paymentSection are typed as
   * LinearLayout. If the layout declares another view class under the same id, the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout canceledSection;

  @NonNull
  public final TextView carPhoneNumberTextView;

  @NonNull
  public final LinearLayout carSectionLinearLayout;

  @NonNull
  public final TextView cardriverTextView;

  @NonNull
  public final TextView carmodelTextView;

  @NonNull
  public final TextView creationDateTextView;

  @NonNull
  public final LinearLayout destinationAddressLinearLayout;

  @NonNull
  public final TextView destinationTextView;

  @NonNull
  public final LinearLayout extraInfoSection;

  @NonNull
  public final TextView extraInfoTextView;

  @NonNull
  public final LinearLayout fixedPriceSection;

  @NonNull
  public final TextView fixedPriceTextView;

  @NonNull
  public final LinearLayout paymentNoteSection;

  @NonNull
  public final TextView paymentNotesTextView;

  @NonNull
  public final LinearLayout paymentSection;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView pickupTextView;

  /**
   * Typed as TextView even though it is named as a button. A Button would also pass the cast,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView ratingButton;

  @NonNull
  public final LinearLayout ratingSection;

  @NonNull
  public final TextView ratingTextView;

  /**
   * star1 to star5 are five separate fields rather than an array, so code that shows a rating has
   * to set each one by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Private, so bind is the only way to build an instance. It takes the root and then the 26 views
   * in the same order bind finds them, and stores each reference once in a final field.
   */
  private ActivityTripDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressVerticalImageView, @NonNull LinearLayout canceledSection,
      @NonNull TextView carPhoneNumberTextView, @NonNull LinearLayout carSectionLinearLayout,
      @NonNull TextView cardriverTextView, @NonNull TextView carmodelTextView,
      @NonNull TextView creationDateTextView,
      @NonNull LinearLayout destinationAddressLinearLayout,
      @NonNull TextView destinationTextView, @NonNull LinearLayout extraInfoSection,
      @NonNull TextView extraInfoTextView, @NonNull LinearLayout fixedPriceSection,
      @NonNull TextView fixedPriceTextView, @NonNull LinearLayout paymentNoteSection,
      @NonNull TextView paymentNotesTextView, @NonNull LinearLayout paymentSection,
      @NonNull TextView paymentTextView, @NonNull TextView pickupTextView,
      @NonNull TextView ratingButton, @NonNull LinearLayout ratingSection,
      @NonNull TextView ratingTextView, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.addressVerticalImageView = addressVerticalImageView;
    this.canceledSection = canceledSection;
    this.carPhoneNumberTextView = carPhoneNumberTextView;
    this.carSectionLinearLayout = carSectionLinearLayout;
    this.cardriverTextView = cardriverTextView;
    this.carmodelTextView = carmodelTextView;
    this.creationDateTextView = creationDateTextView;
    this.destinationAddressLinearLayout = destinationAddressLinearLayout;
    this.destinationTextView = destinationTextView;
    this.extraInfoSection = extraInfoSection;
    this.extraInfoTextView = extraInfoTextView;
    this.fixedPriceSection = fixedPriceSection;
    this.fixedPriceTextView = fixedPriceTextView;
    this.paymentNoteSection = paymentNoteSection;
    this.paymentNotesTextView = paymentNotesTextView;
    this.paymentSection = paymentSection;
    this.paymentTextView = paymentTextView;
    this.pickupTextView = pickupTextView;
    this.ratingButton = ratingButton;
    this.ratingSection = ratingSection;
    this.ratingTextView = ratingTextView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left false, so the parent only supplies layout params
    // and attaching is done by addView below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step stores the id before its lookup, so the label block exits holding the id that
    // failed. For example, if canceled_section (checked 2nd) and star3 (checked 24th) are both
    // absent, the message names canceled_section.
    missingId: {
      id = R.id.address_vertical_ImageView;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when nothing matches.
      ImageView addressVerticalImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressVerticalImageView == null) {
        break missingId;
      }

      id = R.id.canceled_section;
      LinearLayout canceledSection = ViewBindings.findChildViewById(rootView, id);
      if (canceledSection == null) {
        break missingId;
      }

      id = R.id.car_phone_number_text_view;
      TextView carPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (carPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.car_section_LinearLayout;
      LinearLayout carSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.cardriver_text_view;
      TextView cardriverTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardriverTextView == null) {
        break missingId;
      }

      id = R.id.carmodel_text_view;
      TextView carmodelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carmodelTextView == null) {
        break missingId;
      }

      id = R.id.creation_date_text_view;
      TextView creationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (creationDateTextView == null) {
        break missingId;
      }

      id = R.id.destination_address_LinearLayout;
      LinearLayout destinationAddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.destination_text_view;
      TextView destinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTextView == null) {
        break missingId;
      }

      id = R.id.extra_info_section;
      LinearLayout extraInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoSection == null) {
        break missingId;
      }

      id = R.id.extra_info_text_view;
      TextView extraInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTextView == null) {
        break missingId;
      }

      id = R.id.fixed_price_section;
      LinearLayout fixedPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceSection == null) {
        break missingId;
      }

      id = R.id.fixed_price_text_view;
      TextView fixedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceTextView == null) {
        break missingId;
      }

      id = R.id.payment_note_section;
      LinearLayout paymentNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoteSection == null) {
        break missingId;
      }

      id = R.id.payment_notes_text_view;
      TextView paymentNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotesTextView == null) {
        break missingId;
      }

      id = R.id.payment_section;
      LinearLayout paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }

      id = R.id.payment_text_view;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      id = R.id.pickup_text_view;
      TextView pickupTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTextView == null) {
        break missingId;
      }

      id = R.id.rating_button;
      TextView ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      id = R.id.rating_section;
      LinearLayout ratingSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingSection == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      // The five stars are looked up last, so any missing section or text view is reported before
      // them.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTripDetailsBinding((LinearLayout) rootView, addressVerticalImageView,
          canceledSection, carPhoneNumberTextView, carSectionLinearLayout, cardriverTextView,
          carmodelTextView, creationDateTextView, destinationAddressLinearLayout,
          destinationTextView, extraInfoSection, extraInfoTextView, fixedPriceSection,
          fixedPriceTextView, paymentNoteSection, paymentNotesTextView, paymentSection,
          paymentTextView, pickupTextView, ratingButton, ratingSection, ratingTextView, star1, star2,
          star3, star4, star5);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
