/*
 * Binds the view_vip_info layout, a LinearLayout root around one text view. inflate produces the
 * root and passes it to bind. bind builds the holder only if text_view_vip_info is found and
 * otherwise throws a NullPointerException naming that id.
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

public final class ViewVipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewVipInfo;

  private ViewVipInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewVipInfo) {
    this.rootView = rootView;
    this.textViewVipInfo = textViewVipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the holder wraps a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the layout root; attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.view_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.text_view_vip_info;
      TextView textViewVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewVipInfo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ViewVipInfoBinding((LinearLayout) rootView, textViewVipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
