/*
 * Binds the menu_endpoint_selector layout, a RelativeLayout with an endpoint text and its title
 * text. inflate builds the tree from XML and passes its root to bind, which looks up both texts by
 * id. bind returns a binding only when both exist, and otherwise throws with the missing id's
 * name.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class MenuEndpointSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewEndpoint;

  @NonNull
  public final TextView textViewEndpointTitle;

  private MenuEndpointSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewEndpoint, @NonNull TextView textViewEndpointTitle) {
    this.rootView = rootView;
    this.textViewEndpoint = textViewEndpoint;
    this.textViewEndpointTitle = textViewEndpointTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuEndpointSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuEndpointSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new RelativeLayout itself,
    // which bind needs for its cast. The optional addView step then attaches it.
    View root = inflater.inflate(R.layout.menu_endpoint_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuEndpointSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_endpoint;
      TextView textViewEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndpoint == null) {
        break missingId;
      }

      id = R.id.text_view_endpoint_title;
      TextView textViewEndpointTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndpointTitle == null) {
        break missingId;
      }

      return new MenuEndpointSelectorBinding((RelativeLayout) rootView, textViewEndpoint,
          textViewEndpointTitle);
    }
    // Reached only through a break, so id holds text_view_endpoint or text_view_endpoint_title,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
