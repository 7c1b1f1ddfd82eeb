/*
 * Binds the activity_info_bulletin layout: a RelativeLayout root with a ButtonFooter, two
 * TextViews and a FrameLayout, all required. inflate builds the view tree and passes the root to
 * bind. bind looks up the four children by ID in order and either returns a fully populated
 * instance or throws a NullPointerException naming the first missing ID.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.uielements.ButtonFooter;

public final class ActivityInfoBulletinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's ButtonFooter, so the view found under bulletin_close_btn must be of that
   * class when it is assigned in bind.
   */
  @NonNull
  public final ButtonFooter bulletinCloseBtn;

  @NonNull
  public final TextView bulletinText;

  @NonNull
  public final TextView bulletinTitle;

  @NonNull
  public final FrameLayout dimmedBackground;

  private ActivityInfoBulletinBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonFooter bulletinCloseBtn, @NonNull TextView bulletinText,
      @NonNull TextView bulletinTitle, @NonNull FrameLayout dimmedBackground) {
    this.rootView = rootView;
    this.bulletinCloseBtn = bulletinCloseBtn;
    this.bulletinText = bulletinText;
    this.bulletinTitle = bulletinTitle;
    this.dimmedBackground = dimmedBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root with addView only when attachToParent is true. That
   * case needs a non-null parent.
   */
  @NonNull
  public static ActivityInfoBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBulletinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides only which ID the message names. With both bulletin_close_btn and
      // dimmed_background absent, bulletin_close_btn is reported.
      id = R.id.bulletin_close_btn;
      ButtonFooter bulletinCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bulletinCloseBtn == null) {
        break missingId;
      }

      id = R.id.bulletin_text;
      TextView bulletinText = ViewBindings.findChildViewById(rootView, id);
      if (bulletinText == null) {
        break missingId;
      }

      id = R.id.bulletin_title;
      TextView bulletinTitle = ViewBindings.findChildViewById(rootView, id);
      if (bulletinTitle == null) {
        break missingId;
      }

      id = R.id.dimmed_background;
      FrameLayout dimmedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimmedBackground == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, which throws ClassCastException for any other
      // root type.
      return new ActivityInfoBulletinBinding((RelativeLayout) rootView, bulletinCloseBtn,
          bulletinText, bulletinTitle, dimmedBackground);
    }
    // id is whichever ID was assigned just before the break that left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
