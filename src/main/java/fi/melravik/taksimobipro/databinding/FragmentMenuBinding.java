/*
 * Gives typed access to the menu screen: a logo, a progress bar, a points text and eight included
 * sections under a ScrollView root. Each section is exposed as its own binding object instead of a
 * raw view. inflate always ends in bind, which looks up the children in a fixed order. For each
 * included section, bind first finds the section's root view and then calls that section type's
 * bind on it before moving on. An absent id stops the walk with a NullPointerException naming it,
 * and an exception thrown inside a nested bind leaves this method at once.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ProgressBar progressVip;

  @NonNull
  public final TextView textViewPoint;

  /**
   * A nested binding rather than a view, so callers reach the section's inner views through it and
   * its root through its getRoot.
   */
  @NonNull
  public final MenuCallPricesBinding viewCallCenter;

  /**
   * Six fields share the MenuRowItemBinding type, and each wraps a separate included view found
   * under its own id.
   */
  @NonNull
  public final MenuRowItemBinding viewContact;

  /**
   * The only section bound with MenuEndpointSelectorBinding, so it exposes that layout's own
   * children rather than a row item's.
   */
  @NonNull
  public final MenuEndpointSelectorBinding viewDeveloper;

  @NonNull
  public final MenuRowItemBinding viewFavorites;

  @NonNull
  public final MenuRowItemBinding viewMyAccount;

  @NonNull
  public final MenuRowItemBinding viewPayments;

  @NonNull
  public final MenuRowItemBinding viewSettings;

  @NonNull
  public final MenuRowItemBinding viewTrips;

  private FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull ImageView imageViewLogo,
      @NonNull ProgressBar progressVip, @NonNull TextView textViewPoint,
      @NonNull MenuCallPricesBinding viewCallCenter, @NonNull MenuRowItemBinding viewContact,
      @NonNull MenuEndpointSelectorBinding viewDeveloper, @NonNull MenuRowItemBinding viewFavorites,
      @NonNull MenuRowItemBinding viewMyAccount, @NonNull MenuRowItemBinding viewPayments,
      @NonNull MenuRowItemBinding viewSettings, @NonNull MenuRowItemBinding viewTrips) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.progressVip = progressVip;
    this.textViewPoint = textViewPoint;
    this.viewCallCenter = viewCallCenter;
    this.viewContact = viewContact;
    this.viewDeveloper = viewDeveloper;
    this.viewFavorites = viewFavorites;
    this.viewMyAccount = viewMyAccount;
    this.viewPayments = viewPayments;
    this.viewSettings = viewSettings;
    this.viewTrips = viewTrips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached menu root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching happens in the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.progress_vip;
      ProgressBar progressVip = ViewBindings.findChildViewById(rootView, id);
      if (progressVip == null) {
        break missingId;
      }

      id = R.id.text_view_point;
      TextView textViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint == null) {
        break missingId;
      }

      id = R.id.view_call_center;
      // Looked up as a plain View, because the typed access to this section comes from its own
      // binding built next.
      View viewCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCallCenter == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws leaves this method
      // directly, and the ids after view_call_center are never checked.
      MenuCallPricesBinding binding_viewCallCenter = MenuCallPricesBinding.bind(viewCallCenter);

      id = R.id.view_contact;
      View viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }
      // Same pattern for each row: find the included root, then bind it with MenuRowItemBinding.
      // Every row therefore gets its own binding instance even though all six share one type.
      MenuRowItemBinding binding_viewContact = MenuRowItemBinding.bind(viewContact);

      id = R.id.view_developer;
      View viewDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (viewDeveloper == null) {
        break missingId;
      }
      // A failure inside this nested bind comes from MenuEndpointSelectorBinding itself, not from
      // the message built at the end of this method.
      MenuEndpointSelectorBinding binding_viewDeveloper = MenuEndpointSelectorBinding.bind(viewDeveloper);

      id = R.id.view_favorites;
      View viewFavorites = ViewBindings.findChildViewById(rootView, id);
      if (viewFavorites == null) {
        break missingId;
      }
      MenuRowItemBinding binding_viewFavorites = MenuRowItemBinding.bind(viewFavorites);

      id = R.id.view_my_account;
      View viewMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewMyAccount == null) {
        break missingId;
      }
      MenuRowItemBinding binding_viewMyAccount = MenuRowItemBinding.bind(viewMyAccount);

      id = R.id.view_payments;
      View viewPayments = ViewBindings.findChildViewById(rootView, id);
      if (viewPayments == null) {
        break missingId;
      }
      MenuRowItemBinding binding_viewPayments = MenuRowItemBinding.bind(viewPayments);

      id = R.id.view_settings;
      View viewSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewSettings == null) {
        break missingId;
      }
      MenuRowItemBinding binding_viewSettings = MenuRowItemBinding.bind(viewSettings);

      id = R.id.view_trips;
      View viewTrips = ViewBindings.findChildViewById(rootView, id);
      if (viewTrips == null) {
        break missingId;
      }
      MenuRowItemBinding binding_viewTrips = MenuRowItemBinding.bind(viewTrips);

      // The outer root must be a ScrollView, or this cast throws ClassCastException after every
      // nested bind has already run.
      return new FragmentMenuBinding((ScrollView) rootView, imageViewLogo, progressVip,
          textViewPoint, binding_viewCallCenter, binding_viewContact, binding_viewDeveloper,
          binding_viewFavorites, binding_viewMyAccount, binding_viewPayments, binding_viewSettings,
          binding_viewTrips);
    }
    // This message covers only ids looked up in this method. For example, if view_payments itself
    // is absent, the message names view_payments after the earlier sections have already been
    // bound, and view_settings and view_trips are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
