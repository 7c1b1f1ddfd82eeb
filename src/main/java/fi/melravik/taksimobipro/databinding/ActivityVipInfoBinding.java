/*
 * Binds the activity_vip_info layout by keeping its RelativeLayout root and one WebView. Both
 * inflate overloads funnel into bind, which builds the binding only if the WebView id is found.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityVipInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child view bound. A layout without this id makes bind throw.
   */
  @NonNull
  public final WebView webviewVipInfo;

  private ActivityVipInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webviewVipInfo) {
    this.rootView = rootView;
    this.webviewVipInfo = webviewVipInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.webview_vip_info;
      WebView webviewVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (webviewVipInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type that getRoot
      // returns.
      return new ActivityVipInfoBinding((RelativeLayout) rootView, webviewVipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
