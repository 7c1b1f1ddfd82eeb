/*
 * Holds the three text views of the view_status_info layout, a title, a message and a status line,
 * under a LinearLayout root. inflate either returns the tree on its own or first attaches it to a
 * given parent. In both cases it hands the root to bind, which throws a NullPointerException
 * naming the first absent child.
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

public final class ViewStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewInfoMessage;

  @NonNull
  public final TextView textViewInfoTitle;

  @NonNull
  public final TextView textViewStatusInfo;

  private ViewStatusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewInfoMessage, @NonNull TextView textViewInfoTitle,
      @NonNull TextView textViewStatusInfo) {
    this.rootView = rootView;
    this.textViewInfoMessage = textViewInfoMessage;
    this.textViewInfoTitle = textViewInfoTitle;
    this.textViewStatusInfo = textViewStatusInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the explicit addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The message view is looked up first, so if both it and the title are absent the error
      // names text_view_info_message.
      id = R.id.text_view_info_message;
      TextView textViewInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoMessage == null) {
        break missingId;
      }

      id = R.id.text_view_info_title;
      TextView textViewInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_view_status_info;
      TextView textViewStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewStatusInfoBinding((LinearLayout) rootView, textViewInfoMessage,
          textViewInfoTitle, textViewStatusInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
