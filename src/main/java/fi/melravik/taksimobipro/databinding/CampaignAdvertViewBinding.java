/*
 * Inflates the campaign_advert_view layout and binds its root LinearLayout to a button and two
 * text views. Inflation flows into bind, which looks the three views up in a fixed order and stops
 * at the first that is absent. The result is a binding with every field set, or an exception; no
 * partly filled binding is returned.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class CampaignAdvertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button campaignAdvertButton;

  @NonNull
  public final TextView campaignAdvertDescriptionView;

  @NonNull
  public final TextView campaignAdvertHeaderView;

  private CampaignAdvertViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button campaignAdvertButton,
      @NonNull TextView campaignAdvertDescriptionView,
      @NonNull TextView campaignAdvertHeaderView) {
    this.rootView = rootView;
    this.campaignAdvertButton = campaignAdvertButton;
    this.campaignAdvertDescriptionView = campaignAdvertDescriptionView;
    this.campaignAdvertHeaderView = campaignAdvertHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignAdvertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignAdvertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the root joins it just when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.campaign_advert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignAdvertViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookups run button, description, header; each reassigns id before searching, so id
      // always names the view being checked.
      id = R.id.campaignAdvertButton;
      Button campaignAdvertButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignAdvertButton == null) {
        break missingId;
      }

      // For example, if the button is found but the description is not, the break leaves id
      // holding the description's ID, and the header is never looked up.
      id = R.id.campaignAdvertDescriptionView;
      // The lookup's result is assigned without a check, so a view with this ID of a type other
      // than TextView fails here with ClassCastException.
      TextView campaignAdvertDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (campaignAdvertDescriptionView == null) {
        break missingId;
      }

      id = R.id.campaignAdvertHeaderView;
      TextView campaignAdvertHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (campaignAdvertHeaderView == null) {
        break missingId;
      }

      // All three views are non-null by this point; the root itself must be a LinearLayout for the
      // cast to succeed.
      return new CampaignAdvertViewBinding((LinearLayout) rootView, campaignAdvertButton,
          campaignAdvertDescriptionView, campaignAdvertHeaderView);
    }
    // Reached only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
