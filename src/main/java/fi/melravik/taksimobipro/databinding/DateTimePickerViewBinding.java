/*
 * Inflates the date_time_picker_view layout and binds its root LinearLayout to a NumberPicker and
 * a TimePicker. Inflation passes through bind, which checks the NumberPicker first and then the
 * TimePicker. It builds the binding only when both exist and otherwise throws with the name of the
 * first missing view.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class DateTimePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker tmDatePicker;

  @NonNull
  public final TimePicker tmTimePicker;

  private DateTimePickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker tmDatePicker, @NonNull TimePicker tmTimePicker) {
    this.rootView = rootView;
    this.tmDatePicker = tmDatePicker;
    this.tmTimePicker = tmTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root fitting layout parameters without
    // adding it; it is added below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.date_time_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tmDatePicker;
      // The date field is bound as a NumberPicker, so a view with this ID of another type fails
      // the cast here.
      NumberPicker tmDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tmDatePicker == null) {
        break missingId;
      }

      // If the NumberPicker was found but the TimePicker is not, the break leaves id on the
      // TimePicker's ID.
      id = R.id.tmTimePicker;
      TimePicker tmTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (tmTimePicker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DateTimePickerViewBinding((LinearLayout) rootView, tmDatePicker, tmTimePicker);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
