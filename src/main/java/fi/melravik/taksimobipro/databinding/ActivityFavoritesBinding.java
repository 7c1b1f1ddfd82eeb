/*
 * Binds the activity_favorites layout to typed fields, including a nested TopBackBinding for the
 * included top bar. inflate builds the tree and delegates to bind. bind finds six children by ID
 * in a fixed order and wraps the top bar view in its own binding; only then does it construct the
 * instance. The first ID not found stops the lookups and is reported in a NullPointerException.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView favoritesList;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final LinearLayout noItemsLinearLayout;

  @NonNull
  public final TextView noItemsTextView;

  @NonNull
  public final TextView startText;

  /**
   * Holds a binding object for the included top bar rather than the bare view found under
   * top_bar_favorite.
   */
  @NonNull
  public final TopBackBinding topBarFavorite;

  private ActivityFavoritesBinding(@NonNull LinearLayout rootView, @NonNull ListView favoritesList,
      @NonNull ImageView iconAdd, @NonNull LinearLayout noItemsLinearLayout,
      @NonNull TextView noItemsTextView, @NonNull TextView startText,
      @NonNull TopBackBinding topBarFavorite) {
    this.rootView = rootView;
    this.favoritesList = favoritesList;
    this.iconAdd = iconAdd;
    this.noItemsLinearLayout = noItemsLinearLayout;
    this.noItemsTextView = noItemsTextView;
    this.startText = startText;
    this.topBarFavorite = topBarFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added with addView afterwards, and only when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.favoritesList;
      ListView favoritesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      id = R.id.iconAdd;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.noItemsLinearLayout;
      LinearLayout noItemsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLinearLayout == null) {
        break missingId;
      }

      id = R.id.noItemsTextView;
      TextView noItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTextView == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // The included top bar is checked only as a plain View here. It is then handed to
      // TopBackBinding.bind, and the field stores the result of that call.
      id = R.id.top_bar_favorite;
      View topBarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (topBarFavorite == null) {
        break missingId;
      }
      TopBackBinding binding_topBarFavorite = TopBackBinding.bind(topBarFavorite);

      // Reached only after every lookup and the nested bind have returned. The root cast to
      // LinearLayout throws ClassCastException for any other root type.
      return new ActivityFavoritesBinding((LinearLayout) rootView, favoritesList, iconAdd,
          noItemsLinearLayout, noItemsTextView, startText, binding_topBarFavorite);
    }
    // id holds the ID of the failing lookup. For example, it is R.id.iconAdd when favoritesList
    // was found but iconAdd was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
