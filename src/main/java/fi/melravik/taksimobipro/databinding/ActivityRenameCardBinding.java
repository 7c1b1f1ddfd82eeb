/*
 * Binds the activity_rename_card layout to typed fields: a text field, a title, two frame layouts
 * and an inner RelativeLayout, under a RelativeLayout root. inflate builds the tree and passes its
 * root to bind, which looks up each of the five views by id in order and either calls the private
 * constructor or throws naming the first view not found. With no included layouts here, every
 * field is a view found directly under the root.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityRenameCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cardRenameEditText;

  @NonNull
  public final TextView cardRenameTitle;

  @NonNull
  public final FrameLayout dimmedBackground;

  @NonNull
  public final FrameLayout editTextBorder;

  @NonNull
  public final RelativeLayout renameCardMainContent;

  private ActivityRenameCardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cardRenameEditText, @NonNull TextView cardRenameTitle,
      @NonNull FrameLayout dimmedBackground, @NonNull FrameLayout editTextBorder,
      @NonNull RelativeLayout renameCardMainContent) {
    this.rootView = rootView;
    this.cardRenameEditText = cardRenameEditText;
    this.cardRenameTitle = cardRenameTitle;
    this.dimmedBackground = dimmedBackground;
    this.editTextBorder = editTextBorder;
    this.renameCardMainContent = renameCardMainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns this layout's top view, not the
    // parent; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_rename_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first view not found. Example:
    // if cardRenameEditText and cardRenameTitle are found but dimmed_background is not, the
    // exception names id/dimmed_background and the two later lookups never run.
    missingId: {
      id = R.id.cardRenameEditText;
      EditText cardRenameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardRenameEditText == null) {
        break missingId;
      }

      id = R.id.cardRenameTitle;
      TextView cardRenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardRenameTitle == null) {
        break missingId;
      }

      id = R.id.dimmed_background;
      FrameLayout dimmedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimmedBackground == null) {
        break missingId;
      }

      id = R.id.editTextBorder;
      FrameLayout editTextBorder = ViewBindings.findChildViewById(rootView, id);
      if (editTextBorder == null) {
        break missingId;
      }

      id = R.id.rename_card_main_content;
      RelativeLayout renameCardMainContent = ViewBindings.findChildViewById(rootView, id);
      if (renameCardMainContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException unless
      // rootView is this layout's RelativeLayout root.
      return new ActivityRenameCardBinding((RelativeLayout) rootView, cardRenameEditText,
          cardRenameTitle, dimmedBackground, editTextBorder, renameCardMainContent);
    }
    // Runs only after a break; the int id becomes its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
