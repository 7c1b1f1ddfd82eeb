/*
 * Gives typed access to the views of the activity_order_options layout: two buttons, the button
 * row, the options list and a nested top bar. Both inflate overloads end in bind. bind looks up
 * each required id below the root in a fixed order, then either builds the binding or throws
 * naming the first id it did not find.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityOrderOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDefaultOptions;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ListView listViewOptions;

  /**
   * Kept as a binding rather than a View, so the top bar's own child views are reached through
   * that binding's fields.
   */
  @NonNull
  public final TopBackBinding topBarOrderOptions;

  private ActivityOrderOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDefaultOptions, @NonNull Button buttonDone,
      @NonNull LinearLayout layoutButton, @NonNull ListView listViewOptions,
      @NonNull TopBackBinding topBarOrderOptions) {
    this.rootView = rootView;
    this.buttonDefaultOptions = buttonDefaultOptions;
    this.buttonDone = buttonDone;
    this.layoutButton = layoutButton;
    this.listViewOptions = listViewOptions;
    this.topBarOrderOptions = topBarOrderOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root instead of the
    // parent. A given parent still supplies the root's layout params, and the attach happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_order_options, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_default_options;
      Button buttonDefaultOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefaultOptions == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.list_view_options;
      ListView listViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (listViewOptions == null) {
        break missingId;
      }

      id = R.id.top_bar_order_options;
      View topBarOrderOptions = ViewBindings.findChildViewById(rootView, id);
      if (topBarOrderOptions == null) {
        break missingId;
      }
      TopBackBinding binding_topBarOrderOptions = TopBackBinding.bind(topBarOrderOptions);

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityOrderOptionsBinding((RelativeLayout) rootView, buttonDefaultOptions,
          buttonDone, layoutButton, listViewOptions, binding_topBarOrderOptions);
    }
    // id holds the lookup that failed. If button_default_options is found but button_done is not,
    // the message names button_done, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
