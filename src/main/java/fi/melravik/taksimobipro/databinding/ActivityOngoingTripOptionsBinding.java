/*
 * Binds R.layout.activity_ongoing_trip_options, whose root is a RelativeLayout, to nine typed
 * fields. These are a dimming FrameLayout, a Button, two RelativeLayouts used as tap targets,
 * three TextViews and two ImageViews. inflate builds the tree and bind looks up every id in a
 * fixed order, storing each view directly because none is an included layout. When all are found,
 * bind returns an instance. When one is missing, bind throws with that id's resource name.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityOngoingTripOptionsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the LinearLayout roots of the sibling bindings, and bind
   * casts to this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel case while the lookup ids use underscores; this field comes from
   * R.id.dimmed_background, so renaming one side does not rename the other.
   */
  @NonNull
  public final FrameLayout dimmedBackground;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as a RelativeLayout rather than a Button, so the view under this id must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tripOptionsCallDriverButton;

  @NonNull
  public final RelativeLayout tripOptionsCallTaxiCenterButton;

  @NonNull
  public final TextView tripOptionsCallTaxiCenterText1;

  @NonNull
  public final ImageView tripOptionsCallTaxiImage;

  @NonNull
  public final TextView tripOptionsCallTaxiText1;

  /**
   * Last in lookup order, so it is checked only after the eight earlier ids are found.
   */
  @NonNull
  public final ImageView tripOptionsTaxiCenterImage;

  private ActivityOngoingTripOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dimmedBackground, @NonNull Button primaryButton,
      @NonNull TextView titleText, @NonNull RelativeLayout tripOptionsCallDriverButton,
      @NonNull RelativeLayout tripOptionsCallTaxiCenterButton,
      @NonNull TextView tripOptionsCallTaxiCenterText1, @NonNull ImageView tripOptionsCallTaxiImage,
      @NonNull TextView tripOptionsCallTaxiText1,
      @NonNull ImageView tripOptionsTaxiCenterImage) {
    this.rootView = rootView;
    this.dimmedBackground = dimmedBackground;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.tripOptionsCallDriverButton = tripOptionsCallDriverButton;
    this.tripOptionsCallTaxiCenterButton = tripOptionsCallTaxiCenterButton;
    this.tripOptionsCallTaxiCenterText1 = tripOptionsCallTaxiCenterText1;
    this.tripOptionsCallTaxiImage = tripOptionsCallTaxiImage;
    this.tripOptionsCallTaxiText1 = tripOptionsCallTaxiText1;
    this.tripOptionsTaxiCenterImage = tripOptionsTaxiCenterImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOngoingTripOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOngoingTripOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ongoing_trip_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOngoingTripOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order here decides which missing view is reported. For example, with
      // dimmed_background present and primaryButton absent, the message names primaryButton even
      // if later views are also gone.
      id = R.id.dimmed_background;
      FrameLayout dimmedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimmedBackground == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // The generic lookup takes its type from this variable, so a view under primaryButton that
      // is not a Button throws ClassCastException.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trip_options_call_driver_button;
      // The two RelativeLayout lookups use the same generic call, so their declared type is
      // enforced at this assignment.
      RelativeLayout tripOptionsCallDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionsCallDriverButton == null) {
        break missingId;
      }

      id = R.id.trip_options_call_taxi_center_button;
      RelativeLayout tripOptionsCallTaxiCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionsCallTaxiCenterButton == null) {
        break missingId;
      }

      id = R.id.trip_options_call_taxi_center_text1;
      TextView tripOptionsCallTaxiCenterText1 = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionsCallTaxiCenterText1 == null) {
        break missingId;
      }

      id = R.id.trip_options_call_taxi_image;
      ImageView tripOptionsCallTaxiImage = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionsCallTaxiImage == null) {
        break missingId;
      }

      id = R.id.trip_options_call_taxi_text1;
      TextView tripOptionsCallTaxiText1 = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionsCallTaxiText1 == null) {
        break missingId;
      }

      id = R.id.trip_options_taxi_center_image;
      ImageView tripOptionsTaxiCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionsTaxiCenterImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups pass, so a root of another
      // class fails here and not earlier.
      return new ActivityOngoingTripOptionsBinding((RelativeLayout) rootView, dimmedBackground,
          primaryButton, titleText, tripOptionsCallDriverButton, tripOptionsCallTaxiCenterButton,
          tripOptionsCallTaxiCenterText1, tripOptionsCallTaxiImage, tripOptionsCallTaxiText1,
          tripOptionsTaxiCenterImage);
    }
    // Reached only through a break, with id holding the first id that was not found; its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
