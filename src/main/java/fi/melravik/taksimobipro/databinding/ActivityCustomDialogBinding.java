/*
 * Wraps the custom dialog layout: a RelativeLayout root with two image views, several text views,
 * a note row, a primary and a secondary button, a FrameLayout and an included separator exposed as
 * a nested binding. Callers get an instance from an inflate overload or from bind on an existing
 * tree. bind resolves ten child ids in field order and either returns a holder with all of them or
 * throws naming the first absent id. All fields are final, so the holder does not change after
 * construction.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityCustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView campaignAdvertImageView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout dimmedBackground;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final TextView headTextView;

  @NonNull
  public final LinearLayout noteRow;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Nested binding for the included separator. It is created from the found view inside bind,
   * before the title text is looked up.
   */
  @NonNull
  public final GreylineDarkBinding separatorLine;

  @NonNull
  public final TextView titleText;

  private ActivityCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView campaignAdvertImageView, @NonNull TextView descriptionText,
      @NonNull FrameLayout dimmedBackground, @NonNull ImageView headImageView,
      @NonNull TextView headTextView, @NonNull LinearLayout noteRow, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull GreylineDarkBinding separatorLine,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.campaignAdvertImageView = campaignAdvertImageView;
    this.descriptionText = descriptionText;
    this.dimmedBackground = dimmedBackground;
    this.headImageView = headImageView;
    this.headTextView = headTextView;
    this.noteRow = noteRow;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.separatorLine = separatorLine;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root that bind casts. The
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_custom_dialog, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All ten lookups share one exit. Each stores its id before searching, so a break leaves id
    // pointing at the failing view. For example, if the first five are present and the note row is
    // not, id is R.id.noteRow.
    missingId: {
      id = R.id.campaignAdvertImageView;
      ImageView campaignAdvertImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignAdvertImageView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dimmed_background;
      FrameLayout dimmedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimmedBackground == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.headTextView;
      TextView headTextView = ViewBindings.findChildViewById(rootView, id);
      if (headTextView == null) {
        break missingId;
      }

      id = R.id.noteRow;
      LinearLayout noteRow = ViewBindings.findChildViewById(rootView, id);
      if (noteRow == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }
      // This nested bind runs before titleText is checked. A layout missing only titleText
      // therefore still builds the separator binding before reaching the exception below.
      GreylineDarkBinding binding_separatorLine = GreylineDarkBinding.bind(separatorLine);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityCustomDialogBinding((RelativeLayout) rootView, campaignAdvertImageView,
          descriptionText, dimmedBackground, headImageView, headTextView, noteRow, primaryButton,
          secondaryButton, binding_separatorLine, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // exception thrown is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
