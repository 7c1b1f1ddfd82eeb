/*
 * Gives typed access to the order list layout, R.layout.activity_order_list: a Lottie animation
 * view, a LinearLayout, a RecyclerView, a TextView and a toolbar. inflate builds the layout and
 * hands its root to bind. bind finds each view by ID and wraps the toolbar in its own binding
 * before constructing the instance. A missing view ends binding with a NullPointerException naming
 * its resource ID, so the fields are never null.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fi.melravik.taksimobipro.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view from com.airbnb.lottie. bind assigns the lookup to this type, so the view under this ID
   * must be a LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView animationLoadingOrder;

  @NonNull
  public final LinearLayout layoutNoOrder;

  @NonNull
  public final RecyclerView recyclerViewOrderList;

  @NonNull
  public final TextView textViewLoadingOrderMessage;

  @NonNull
  public final TopBackBinding toolbarHistory;

  private ActivityOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationLoadingOrder, @NonNull LinearLayout layoutNoOrder,
      @NonNull RecyclerView recyclerViewOrderList,
      @NonNull TextView textViewLoadingOrderMessage, @NonNull TopBackBinding toolbarHistory) {
    this.rootView = rootView;
    this.animationLoadingOrder = animationLoadingOrder;
    this.layoutNoOrder = layoutNoOrder;
    this.recyclerViewOrderList = recyclerViewOrderList;
    this.textViewLoadingOrderMessage = textViewLoadingOrderMessage;
    this.toolbarHistory = toolbarHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned for bind. A true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss with id holding that ID, which the code after the block
    // reports.
    missingId: {
      id = R.id.animation_loading_order;
      LottieAnimationView animationLoadingOrder = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadingOrder == null) {
        break missingId;
      }

      id = R.id.layout_no_order;
      LinearLayout layoutNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOrder == null) {
        break missingId;
      }

      id = R.id.recycler_view_order_list;
      RecyclerView recyclerViewOrderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderList == null) {
        break missingId;
      }

      id = R.id.text_view_loading_order_message;
      TextView textViewLoadingOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingOrderMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_history;
      View toolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistory == null) {
        break missingId;
      }
      // Built only after the null check, so TopBackBinding.bind never receives null.
      TopBackBinding binding_toolbarHistory = TopBackBinding.bind(toolbarHistory);

      return new ActivityOrderListBinding((RelativeLayout) rootView, animationLoadingOrder,
          layoutNoOrder, recyclerViewOrderList, textViewLoadingOrderMessage, binding_toolbarHistory);
    }
    // Resource name of the missing ID, so the message reads as a layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
