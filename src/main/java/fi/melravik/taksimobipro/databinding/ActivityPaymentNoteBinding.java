/*
 * Gives typed access to the activity_payment_note layout under a RelativeLayout root. It holds a
 * title, an EditText, a frame with the id editTextBorder, a character counter text, a dimmed
 * background frame and a main content layout. Both inflate overloads end in bind, which checks the
 * six ids in order and either returns the binding or throws naming the first one missing.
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

public final class ActivityPaymentNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain TextView. Nothing here links it to paymentNoteEditText, so any count it shows is set
   * by the code that holds this binding.
   */
  @NonNull
  public final TextView charCounter;

  @NonNull
  public final FrameLayout dimmedBackground;

  @NonNull
  public final FrameLayout editTextBorder;

  @NonNull
  public final EditText paymentNoteEditText;

  /**
   * A RelativeLayout below the root and distinct from it; getRoot returns the root, not this view.
   */
  @NonNull
  public final RelativeLayout paymentNoteMainContent;

  @NonNull
  public final TextView paymentNoteTitle;

  private ActivityPaymentNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView charCounter, @NonNull FrameLayout dimmedBackground,
      @NonNull FrameLayout editTextBorder, @NonNull EditText paymentNoteEditText,
      @NonNull RelativeLayout paymentNoteMainContent, @NonNull TextView paymentNoteTitle) {
    this.rootView = rootView;
    this.charCounter = charCounter;
    this.dimmedBackground = dimmedBackground;
    this.editTextBorder = editTextBorder;
    this.paymentNoteEditText = paymentNoteEditText;
    this.paymentNoteMainContent = paymentNoteMainContent;
    this.paymentNoteTitle = paymentNoteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root is returned. A non-null parent only lends layout
    // params here.
    View root = inflater.inflate(R.layout.activity_payment_note, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentNoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Several ids here are snake_case (char_counter, dimmed_background,
      // payment_note_main_content, payment_note_title) while their fields are camelCase, so search
      // the layout by these ids.
      id = R.id.char_counter;
      TextView charCounter = ViewBindings.findChildViewById(rootView, id);
      if (charCounter == null) {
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

      id = R.id.paymentNoteEditText;
      EditText paymentNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoteEditText == null) {
        break missingId;
      }

      id = R.id.payment_note_main_content;
      RelativeLayout paymentNoteMainContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoteMainContent == null) {
        break missingId;
      }

      id = R.id.payment_note_title;
      TextView paymentNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoteTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityPaymentNoteBinding((RelativeLayout) rootView, charCounter,
          dimmedBackground, editTextBorder, paymentNoteEditText, paymentNoteMainContent,
          paymentNoteTitle);
    }
    // If char_counter and dimmed_background are found but editTextBorder is not, the message names
    // editTextBorder and the three later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
