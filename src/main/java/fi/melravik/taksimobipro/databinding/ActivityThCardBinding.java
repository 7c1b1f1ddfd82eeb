/*
 * Binds the activity_th_card layout by keeping its root LinearLayout, a scroll view and a text
 * view in final fields. Both inflate overloads end in bind, the only caller of the private
 * constructor, so any instance has every field set.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityThCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView cardInfoView;

  @NonNull
  public final TextView thLinkText;

  private ActivityThCardBinding(@NonNull LinearLayout rootView, @NonNull ScrollView cardInfoView,
      @NonNull TextView thLinkText) {
    this.rootView = rootView;
    this.cardInfoView = cardInfoView;
    this.thLinkText = thLinkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left false, so the parent only supplies layout params
    // and attaching is done by addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_th_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order, so if both views are absent the message names card_info_view.
    missingId: {
      id = R.id.card_info_view;
      ScrollView cardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoView == null) {
        break missingId;
      }

      id = R.id.th_link_text;
      TextView thLinkText = ViewBindings.findChildViewById(rootView, id);
      if (thLinkText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityThCardBinding((LinearLayout) rootView, cardInfoView, thLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
