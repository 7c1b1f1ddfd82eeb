/*
 * Binds the activity_language layout, a LinearLayout root holding a title plus LinearLayout rows
 * and ImageViews for two app languages and three receipt languages. inflate creates the tree and
 * passes it to bind, which resolves all eleven children by ID and only then builds the instance.
 * This class sets no view state; it only holds references. A missing ID aborts bind with a
 * NullPointerException naming that ID.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each language has a LinearLayout row and an ImageView checkbox held as separate fields, so the
   * row and its checkbox are reached independently.
   */
  @NonNull
  public final LinearLayout appLanguageEnglish;

  @NonNull
  public final ImageView appLanguageEnglishCheckbox;

  @NonNull
  public final LinearLayout appLanguageFinnish;

  @NonNull
  public final ImageView appLanguageFinnishCheckbox;

  @NonNull
  public final ImageView receiptLanguageEnglishCheckbox;

  @NonNull
  public final ImageView receiptLanguageFinnishCheckbox;

  @NonNull
  public final LinearLayout receiptLanguageSettEnglish;

  @NonNull
  public final LinearLayout receiptLanguageSettFinnish;

  @NonNull
  public final LinearLayout receiptLanguageSettSwedish;

  @NonNull
  public final ImageView receiptLanguageSwedishCheckbox;

  @NonNull
  public final TextView receiptLanguageTitle;

  /**
   * Takes the eleven children in the same order bind resolves them. Because several parameters
   * share a type, swapping two LinearLayout or two ImageView arguments would still compile but
   * store views in the wrong fields.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appLanguageEnglish, @NonNull ImageView appLanguageEnglishCheckbox,
      @NonNull LinearLayout appLanguageFinnish, @NonNull ImageView appLanguageFinnishCheckbox,
      @NonNull ImageView receiptLanguageEnglishCheckbox,
      @NonNull ImageView receiptLanguageFinnishCheckbox,
      @NonNull LinearLayout receiptLanguageSettEnglish,
      @NonNull LinearLayout receiptLanguageSettFinnish,
      @NonNull LinearLayout receiptLanguageSettSwedish,
      @NonNull ImageView receiptLanguageSwedishCheckbox, @NonNull TextView receiptLanguageTitle) {
    this.rootView = rootView;
    this.appLanguageEnglish = appLanguageEnglish;
    this.appLanguageEnglishCheckbox = appLanguageEnglishCheckbox;
    this.appLanguageFinnish = appLanguageFinnish;
    this.appLanguageFinnishCheckbox = appLanguageFinnishCheckbox;
    this.receiptLanguageEnglishCheckbox = receiptLanguageEnglishCheckbox;
    this.receiptLanguageFinnishCheckbox = receiptLanguageFinnishCheckbox;
    this.receiptLanguageSettEnglish = receiptLanguageSettEnglish;
    this.receiptLanguageSettFinnish = receiptLanguageSettFinnish;
    this.receiptLanguageSettSwedish = receiptLanguageSettSwedish;
    this.receiptLanguageSwedishCheckbox = receiptLanguageSwedishCheckbox;
    this.receiptLanguageTitle = receiptLanguageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached and added with addView only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, app language first. If app_language_finnish and every receipt
      // view were missing, app_language_finnish would be reported because it is checked earliest.
      id = R.id.app_language_english;
      LinearLayout appLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.app_language_english_checkbox;
      ImageView appLanguageEnglishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageEnglishCheckbox == null) {
        break missingId;
      }

      id = R.id.app_language_finnish;
      LinearLayout appLanguageFinnish = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageFinnish == null) {
        break missingId;
      }

      id = R.id.app_language_finnish_checkbox;
      ImageView appLanguageFinnishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageFinnishCheckbox == null) {
        break missingId;
      }

      // Receipt checkboxes are resolved before the receipt rows, so a layout missing both a
      // receipt row and a checkbox reports the checkbox.
      id = R.id.receipt_language_english_checkbox;
      ImageView receiptLanguageEnglishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (receiptLanguageEnglishCheckbox == null) {
        break missingId;
      }

      id = R.id.receipt_language_finnish_checkbox;
      ImageView receiptLanguageFinnishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (receiptLanguageFinnishCheckbox == null) {
        break missingId;
      }

      id = R.id.receipt_language_sett_english;
      LinearLayout receiptLanguageSettEnglish = ViewBindings.findChildViewById(rootView, id);
      if (receiptLanguageSettEnglish == null) {
        break missingId;
      }

      id = R.id.receipt_language_sett_finnish;
      LinearLayout receiptLanguageSettFinnish = ViewBindings.findChildViewById(rootView, id);
      if (receiptLanguageSettFinnish == null) {
        break missingId;
      }

      id = R.id.receipt_language_sett_swedish;
      LinearLayout receiptLanguageSettSwedish = ViewBindings.findChildViewById(rootView, id);
      if (receiptLanguageSettSwedish == null) {
        break missingId;
      }

      id = R.id.receipt_language_swedish_checkbox;
      ImageView receiptLanguageSwedishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (receiptLanguageSwedishCheckbox == null) {
        break missingId;
      }

      id = R.id.receipt_language_title;
      TextView receiptLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptLanguageTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityLanguageBinding((LinearLayout) rootView, appLanguageEnglish,
          appLanguageEnglishCheckbox, appLanguageFinnish, appLanguageFinnishCheckbox,
          receiptLanguageEnglishCheckbox, receiptLanguageFinnishCheckbox,
          receiptLanguageSettEnglish, receiptLanguageSettFinnish, receiptLanguageSettSwedish,
          receiptLanguageSwedishCheckbox, receiptLanguageTitle);
    }
    // id still holds the ID whose lookup returned null, because each assignment precedes its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
