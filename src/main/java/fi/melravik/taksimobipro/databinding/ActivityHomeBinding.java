/*
 * Binds the activity_home layout, whose DrawerLayout root holds two fragment containers, a
 * FrameLayout, a ConstraintLayout, a NavigationView and four included sub-layouts. Each sub-layout
 * is wrapped in its own binding. inflate creates the tree and passes it to bind, which resolves
 * the children by ID in a fixed order and builds the nested bindings as it goes. Every child is
 * required: the first ID that cannot be found ends the lookups and is reported by name in a
 * NullPointerException, so a partly filled instance is never returned.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import fi.melravik.taksimobipro.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same DrawerLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerHome;

  @NonNull
  public final FragmentContainerView fragmentMap;

  @NonNull
  public final FragmentContainerView fragmentMenu;

  @NonNull
  public final FrameLayout layoutBannerContainer;

  @NonNull
  public final ConstraintLayout layoutBeforeOrder;

  @NonNull
  public final NavigationView navigationViewHome;

  /**
   * toolbar, viewAddress, viewOrder and viewOrderStatus hold nested bindings for included layouts,
   * not raw views.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  @NonNull
  public final AddressViewBinding viewAddress;

  @NonNull
  public final OrderButtonViewBinding viewOrder;

  @NonNull
  public final OrderStatusViewBinding viewOrderStatus;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerHome,
      @NonNull FragmentContainerView fragmentMap, @NonNull FragmentContainerView fragmentMenu,
      @NonNull FrameLayout layoutBannerContainer, @NonNull ConstraintLayout layoutBeforeOrder,
      @NonNull NavigationView navigationViewHome, @NonNull HomeToolbarBinding toolbar,
      @NonNull AddressViewBinding viewAddress, @NonNull OrderButtonViewBinding viewOrder,
      @NonNull OrderStatusViewBinding viewOrderStatus) {
    this.rootView = rootView;
    this.drawerHome = drawerHome;
    this.fragmentMap = fragmentMap;
    this.fragmentMenu = fragmentMenu;
    this.layoutBannerContainer = layoutBannerContainer;
    this.layoutBeforeOrder = layoutBeforeOrder;
    this.navigationViewHome = navigationViewHome;
    this.toolbar = toolbar;
    this.viewAddress = viewAddress;
    this.viewOrder = viewOrder;
    this.viewOrderStatus = viewOrderStatus;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added to parent only when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The drawer is the root view itself, so it is cast rather than looked up and can never be
      // the missing ID. The cast throws ClassCastException if the layout's root is not a
      // DrawerLayout.
      DrawerLayout drawerHome = (DrawerLayout) rootView;

      id = R.id.fragment_map;
      FragmentContainerView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.fragment_menu;
      FragmentContainerView fragmentMenu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenu == null) {
        break missingId;
      }

      id = R.id.layout_banner_container;
      FrameLayout layoutBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_before_order;
      ConstraintLayout layoutBeforeOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeOrder == null) {
        break missingId;
      }

      id = R.id.navigation_view_home;
      NavigationView navigationViewHome = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewHome == null) {
        break missingId;
      }

      // Each included layout is found as a plain View and its binding is built at once. Later
      // lookups therefore run only after that nested bind has returned.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }
      AddressViewBinding binding_viewAddress = AddressViewBinding.bind(viewAddress);

      id = R.id.view_order;
      View viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }
      OrderButtonViewBinding binding_viewOrder = OrderButtonViewBinding.bind(viewOrder);

      id = R.id.view_order_status;
      View viewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderStatus == null) {
        break missingId;
      }
      OrderStatusViewBinding binding_viewOrderStatus = OrderStatusViewBinding.bind(viewOrderStatus);

      // rootView is cast again here and passed twice, once as the root and once as drawerHome.
      return new ActivityHomeBinding((DrawerLayout) rootView, drawerHome, fragmentMap, fragmentMenu,
          layoutBannerContainer, layoutBeforeOrder, navigationViewHome, binding_toolbar,
          binding_viewAddress, binding_viewOrder, binding_viewOrderStatus);
    }
    // For example, if fragment_map exists but fragment_menu does not, id is R.id.fragment_menu and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
