/*
 * Inflates the editor layout and binds its root LinearLayout to a hint TextView, two item
 * LinearLayouts, two ViewStubs, an inner main LinearLayout and a verify TextView. Inflation passes
 * through bind, which checks the seven views in order and stops at the first that is absent.
 * Because the stubs are looked up as required views, bind succeeds only on a hierarchy where both
 * ViewStubs are still present.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class EditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editorHintText;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final ViewStub item1Stub;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final ViewStub item2Stub;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView verifyEmailButton;

  private EditorBinding(@NonNull LinearLayout rootView, @NonNull TextView editorHintText,
      @NonNull LinearLayout item1, @NonNull ViewStub item1Stub, @NonNull LinearLayout item2,
      @NonNull ViewStub item2Stub, @NonNull LinearLayout mainLayout,
      @NonNull TextView verifyEmailButton) {
    this.rootView = rootView;
    this.editorHintText = editorHintText;
    this.item1 = item1;
    this.item1Stub = item1Stub;
    this.item2 = item2;
    this.item2Stub = item2Stub;
    this.mainLayout = mainLayout;
    this.verifyEmailButton = verifyEmailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each of the seven lookups sets id first, so after a break id names the view that was
      // missing.
      id = R.id.editorHintText;
      TextView editorHintText = ViewBindings.findChildViewById(rootView, id);
      if (editorHintText == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      // A ViewStub removes itself from its parent when inflated, so calling bind on a view whose
      // stub was already inflated breaks out here.
      id = R.id.item1_stub;
      ViewStub item1Stub = ViewBindings.findChildViewById(rootView, id);
      if (item1Stub == null) {
        break missingId;
      }

      // For example, if item1 and its stub are found but item2 is not, the break leaves id on
      // item2's ID and the remaining lookups are skipped.
      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item2_stub;
      ViewStub item2Stub = ViewBindings.findChildViewById(rootView, id);
      if (item2Stub == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.verifyEmailButton;
      // This view is bound as a TextView, so a Button or any other TextView subclass with this ID
      // also passes.
      TextView verifyEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailButton == null) {
        break missingId;
      }

      // Argument order must match the constructor; item1 and item2 share a type, as do the two
      // stubs, so swapping either pair would still compile.
      return new EditorBinding((LinearLayout) rootView, editorHintText, item1, item1Stub, item2,
          item2Stub, mainLayout, verifyEmailButton);
    }
    // Reached only after a break, with id holding the first ID in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
