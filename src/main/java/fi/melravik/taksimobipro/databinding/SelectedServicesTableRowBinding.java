/*
 * Binds the name and price TextViews of one selected services table row layout. bind looks both up
 * by id, name first, and the private constructor keeps them with the LinearLayout root. A missing
 * one makes bind throw a NullPointerException that names it.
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

public final class SelectedServicesTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewServiceName;

  @NonNull
  public final TextView textViewServicePrice;

  /**
   * Reached only from bind once both views were found, so the fields are never null.
   */
  private SelectedServicesTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewServiceName, @NonNull TextView textViewServicePrice) {
    this.rootView = rootView;
    this.textViewServiceName = textViewServiceName;
    this.textViewServicePrice = textViewServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedServicesTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row's layout attributes are not applied against any container and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedServicesTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so with attachToParent true a non-null parent is
    // required for addView.
    View root = inflater.inflate(R.layout.selected_services_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedServicesTableRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If name and price are both absent, the break comes at text_view_service_name, and that id is
    // the one reported.
    missingId: {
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

      return new SelectedServicesTableRowBinding((LinearLayout) rootView, textViewServiceName,
          textViewServicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
