/*
 * Binds the views of the activity_extra_info layout to typed, final fields. inflate builds the
 * view tree and hands its root to bind. bind finds the six required children by ID, casts the root
 * to RelativeLayout and stores everything in a new instance. If any ID is absent, bind throws
 * instead of returning a partly filled binding.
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

public final class ActivityExtraInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView charCounter;

  @NonNull
  public final FrameLayout editTextBorder;

  @NonNull
  public final EditText extraInfoEditText;

  @NonNull
  public final TextView extraInfoInstruction;

  @NonNull
  public final RelativeLayout extraInfoMainContent;

  @NonNull
  public final TextView extraInfoTitle;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has succeeded.
   */
  private ActivityExtraInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView charCounter, @NonNull FrameLayout editTextBorder,
      @NonNull EditText extraInfoEditText, @NonNull TextView extraInfoInstruction,
      @NonNull RelativeLayout extraInfoMainContent, @NonNull TextView extraInfoTitle) {
    this.rootView = rootView;
    this.charCounter = charCounter;
    this.editTextBorder = editTextBorder;
    this.extraInfoEditText = extraInfoEditText;
    this.extraInfoInstruction = extraInfoInstruction;
    this.extraInfoMainContent = extraInfoMainContent;
    this.extraInfoTitle = extraInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached and, if asked, added afterwards with addView. Passing
   * parent still lets the inflater build layout params of the parent's type. attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtraInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup so that it holds the failing ID when a break leaves the
    // block. For example, if both char_counter and extra_info_title are absent, char_counter is
    // checked first and is the one named.
    missingId: {
      id = R.id.char_counter;
      TextView charCounter = ViewBindings.findChildViewById(rootView, id);
      if (charCounter == null) {
        break missingId;
      }

      id = R.id.editTextBorder;
      FrameLayout editTextBorder = ViewBindings.findChildViewById(rootView, id);
      if (editTextBorder == null) {
        break missingId;
      }

      id = R.id.extraInfoEditText;
      EditText extraInfoEditText = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoEditText == null) {
        break missingId;
      }

      id = R.id.extraInfoInstruction;
      TextView extraInfoInstruction = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoInstruction == null) {
        break missingId;
      }

      id = R.id.extra_info_main_content;
      RelativeLayout extraInfoMainContent = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoMainContent == null) {
        break missingId;
      }

      id = R.id.extra_info_title;
      TextView extraInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityExtraInfoBinding((RelativeLayout) rootView, charCounter, editTextBorder,
          extraInfoEditText, extraInfoInstruction, extraInfoMainContent, extraInfoTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, such as one
    // ending in id/char_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
