/*
 * Binds one add_services_table_row layout, a LinearLayout root holding a description button, a
 * description text, a check image, and name and price texts. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the five ids in order and is the only caller of
 * the private constructor. Each call inflates a separate row, so a list of services needs one
 * binding per row.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class AddServicesTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonShowDescription;

  @NonNull
  public final TextView serviceDescriptionTextView;

  /**
   * Typed as ImageView, not CheckBox, so any checked state has to be shown by changing its image.
   */
  @NonNull
  public final ImageView serviceItemCheckBox;

  @NonNull
  public final TextView textViewServiceName;

  @NonNull
  public final TextView textViewServicePrice;

  private AddServicesTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonShowDescription, @NonNull TextView serviceDescriptionTextView,
      @NonNull ImageView serviceItemCheckBox, @NonNull TextView textViewServiceName,
      @NonNull TextView textViewServicePrice) {
    this.rootView = rootView;
    this.buttonShowDescription = buttonShowDescription;
    this.serviceDescriptionTextView = serviceDescriptionTextView;
    this.serviceItemCheckBox = serviceItemCheckBox;
    this.textViewServiceName = textViewServiceName;
    this.textViewServicePrice = textViewServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddServicesTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddServicesTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the row is attached by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_services_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddServicesTableRowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups follow field order. If button_show_description and text_view_service_price are both
    // missing, the message names button_show_description, because it is checked 1st and the price
    // text 5th.
    missingId: {
      id = R.id.button_show_description;
      ImageButton buttonShowDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDescription == null) {
        break missingId;
      }

      id = R.id.serviceDescriptionTextView;
      TextView serviceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.serviceItemCheckBox;
      ImageView serviceItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemCheckBox == null) {
        break missingId;
      }

      id = R.id.text_view_service_name;
      TextView textViewServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceName == null) {
        break missingId;
      }

      id = R.id.text_view_service_price;
      TextView textViewServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewServicePrice == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast requires the row's root to be a
      // LinearLayout.
      return new AddServicesTableRowBinding((LinearLayout) rootView, buttonShowDescription,
          serviceDescriptionTextView, serviceItemCheckBox, textViewServiceName,
          textViewServicePrice);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
