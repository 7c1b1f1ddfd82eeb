/*
 * Binds the account screen layout, R.layout.activity_myaccount, to typed fields. inflate creates
 * the tree and bind walks fourteen ids in a fixed order. Eleven of them are included rows, each
 * wrapped in a MyaccountRowItemBinding. The other three are a ScrollView, a TextView and a
 * ProgressBar, which are kept as found. Only a complete set of views yields an instance; the first
 * missing one ends the walk with an exception, and getRoot then exposes the LinearLayout root.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

/**
 * Every field is final and set once in the private constructor, so a new tree needs a new call to
 * bind or inflate.
 */
public final class ActivityMyaccountBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven row fields share one type, MyaccountRowItemBinding, so each row exposes the same
   * set of inner references; which row is which comes only from the id it was found under.
   */
  @NonNull
  public final MyaccountRowItemBinding changePasswordRowItem;

  @NonNull
  public final MyaccountRowItemBinding deleteAccountRowItem;

  @NonNull
  public final MyaccountRowItemBinding deleteMyInformationRowItem;

  @NonNull
  public final MyaccountRowItemBinding emailRowItem;

  @NonNull
  public final MyaccountRowItemBinding infoPermissionRowItem;

  @NonNull
  public final MyaccountRowItemBinding loginRowItem;

  @NonNull
  public final MyaccountRowItemBinding logoutRowItem;

  /**
   * Stored as the ScrollView itself, not a binding, because it is not an included layout.
   */
  @NonNull
  public final ScrollView myAccountScrollView;

  @NonNull
  public final TextView myAccountTaxiPointsToVipLevel;

  @NonNull
  public final MyaccountRowItemBinding myInformationRowItem;

  @NonNull
  public final MyaccountRowItemBinding phoneRowItem;

  @NonNull
  public final MyaccountRowItemBinding registerRowItem;

  /**
   * Stored as the ProgressBar widget itself.
   */
  @NonNull
  public final ProgressBar taxiPointsBar;

  @NonNull
  public final MyaccountRowItemBinding vipRowItem;

  /**
   * The parameter order follows the field declarations, not the lookup order in bind, so a new
   * view must be added to both lists at matching positions.
   */
  private ActivityMyaccountBinding(@NonNull LinearLayout rootView,
      @NonNull MyaccountRowItemBinding changePasswordRowItem,
      @NonNull MyaccountRowItemBinding deleteAccountRowItem,
      @NonNull MyaccountRowItemBinding deleteMyInformationRowItem,
      @NonNull MyaccountRowItemBinding emailRowItem,
      @NonNull MyaccountRowItemBinding infoPermissionRowItem,
      @NonNull MyaccountRowItemBinding loginRowItem,
      @NonNull MyaccountRowItemBinding logoutRowItem, @NonNull ScrollView myAccountScrollView,
      @NonNull TextView myAccountTaxiPointsToVipLevel,
      @NonNull MyaccountRowItemBinding myInformationRowItem,
      @NonNull MyaccountRowItemBinding phoneRowItem,
      @NonNull MyaccountRowItemBinding registerRowItem, @NonNull ProgressBar taxiPointsBar,
      @NonNull MyaccountRowItemBinding vipRowItem) {
    this.rootView = rootView;
    this.changePasswordRowItem = changePasswordRowItem;
    this.deleteAccountRowItem = deleteAccountRowItem;
    this.deleteMyInformationRowItem = deleteMyInformationRowItem;
    this.emailRowItem = emailRowItem;
    this.infoPermissionRowItem = infoPermissionRowItem;
    this.loginRowItem = loginRowItem;
    this.logoutRowItem = logoutRowItem;
    this.myAccountScrollView = myAccountScrollView;
    this.myAccountTaxiPointsToVipLevel = myAccountTaxiPointsToVipLevel;
    this.myInformationRowItem = myInformationRowItem;
    this.phoneRowItem = phoneRowItem;
    this.registerRowItem = registerRowItem;
    this.taxiPointsBar = taxiPointsBar;
    this.vipRowItem = vipRowItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below; a true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_myaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyaccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this sequence, and the first absent id decides the error message. For
    // example, if both emailRowItem and vipRowItem are missing, only emailRowItem is reported.
    missingId: {
      id = R.id.changePasswordRowItem;
      View changePasswordRowItem = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRowItem == null) {
        break missingId;
      }
      // Locals carry the binding_ prefix so they don't clash with the View variables that share
      // the row names.
      MyaccountRowItemBinding binding_changePasswordRowItem = MyaccountRowItemBinding.bind(changePasswordRowItem);

      id = R.id.deleteAccountRowItem;
      View deleteAccountRowItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_deleteAccountRowItem = MyaccountRowItemBinding.bind(deleteAccountRowItem);

      id = R.id.deleteMyInformationRowItem;
      View deleteMyInformationRowItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyInformationRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_deleteMyInformationRowItem = MyaccountRowItemBinding.bind(deleteMyInformationRowItem);

      id = R.id.emailRowItem;
      View emailRowItem = ViewBindings.findChildViewById(rootView, id);
      if (emailRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_emailRowItem = MyaccountRowItemBinding.bind(emailRowItem);

      id = R.id.infoPermissionRowItem;
      View infoPermissionRowItem = ViewBindings.findChildViewById(rootView, id);
      if (infoPermissionRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_infoPermissionRowItem = MyaccountRowItemBinding.bind(infoPermissionRowItem);

      id = R.id.loginRowItem;
      View loginRowItem = ViewBindings.findChildViewById(rootView, id);
      if (loginRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_loginRowItem = MyaccountRowItemBinding.bind(loginRowItem);

      id = R.id.logoutRowItem;
      View logoutRowItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_logoutRowItem = MyaccountRowItemBinding.bind(logoutRowItem);

      id = R.id.myAccountScrollView;
      // Found by the same child search as the rows, but kept as the ScrollView itself, with no
      // nested bind.
      ScrollView myAccountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountScrollView == null) {
        break missingId;
      }

      id = R.id.myAccountTaxiPointsToVipLevel;
      // The generic lookup takes its type from this variable; a view of another class under this
      // id throws ClassCastException here.
      TextView myAccountTaxiPointsToVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTaxiPointsToVipLevel == null) {
        break missingId;
      }

      id = R.id.myInformationRowItem;
      View myInformationRowItem = ViewBindings.findChildViewById(rootView, id);
      if (myInformationRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_myInformationRowItem = MyaccountRowItemBinding.bind(myInformationRowItem);

      id = R.id.phoneRowItem;
      View phoneRowItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_phoneRowItem = MyaccountRowItemBinding.bind(phoneRowItem);

      id = R.id.registerRowItem;
      View registerRowItem = ViewBindings.findChildViewById(rootView, id);
      if (registerRowItem == null) {
        break missingId;
      }
      MyaccountRowItemBinding binding_registerRowItem = MyaccountRowItemBinding.bind(registerRowItem);

      id = R.id.taxiPointsBar;
      // Like the other plain widgets, it goes to the constructor as found.
      ProgressBar taxiPointsBar = ViewBindings.findChildViewById(rootView, id);
      if (taxiPointsBar == null) {
        break missingId;
      }

      id = R.id.vipRowItem;
      View vipRowItem = ViewBindings.findChildViewById(rootView, id);
      if (vipRowItem == null) {
        break missingId;
      }
      // vipRowItem is the last lookup, so a failure inside this nested bind can only happen once
      // every earlier id has been found.
      MyaccountRowItemBinding binding_vipRowItem = MyaccountRowItemBinding.bind(vipRowItem);

      // The root is cast to LinearLayout only at this point, so a root of another class fails here
      // even when all fourteen children were found.
      return new ActivityMyaccountBinding((LinearLayout) rootView, binding_changePasswordRowItem,
          binding_deleteAccountRowItem, binding_deleteMyInformationRowItem, binding_emailRowItem,
          binding_infoPermissionRowItem, binding_loginRowItem, binding_logoutRowItem,
          myAccountScrollView, myAccountTaxiPointsToVipLevel, binding_myInformationRowItem,
          binding_phoneRowItem, binding_registerRowItem, taxiPointsBar, binding_vipRowItem);
    }
    // Runs only after a break; id still holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
