/*
 * Binds the fragment_history layout. It holds a toolbar, four status chips in a chip group inside
 * a horizontal scroll view, the transaction list and a login button. It also holds the loading,
 * no-connection and no-data states, the last with an icon and two texts. bind fetches seventeen
 * children by id in a fixed order, wraps two of them in their own binding classes, and throws on
 * the first one missing. inflate builds the layout and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is a ConstraintLayout. bind casts the given root to it only when the object is built,
 * after every child lookup has succeeded.
 */
public final class HistoryFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Chip chipStatusAll;

  public final Chip chipStatusFailed;

  public final Chip chipStatusPending;

  public final Chip chipStatusSuccess;

  public final ErrorLayoutBinding errorLayout;

  /**
   * Filled from the view with id filter_group, which bind must find separately from the four
   * chips.
   */
  public final ChipGroup filterGroup;

  /**
   * Filled from the view whose id is filter_layout.
   */
  public final HorizontalScrollView filterScrollView;

  public final RecyclerView listTransactionHistory;

  /** Same view as listTransactionHistory. */
  public final RecyclerView transactionHistoryList;

  /**
   * A ConstraintLayout Group: the visibility set on it applies to all the views it references.
   * noConnectionGroup and noDataGroup below work the same way.
   */
  public final Group loadingGroup;

  public final LoadingLayoutBinding loadingLayout;

  public final MaterialButton loginBtn;

  /** Same view as loginBtn. */
  public final MaterialButton loginButton;

  public final Group noConnectionGroup;

  public final Group noDataGroup;

  public final ImageView noDataIcon;

  public final TextView noDataSubtitle;

  public final TextView noDataTitle;

  public final MaterialToolbar toolbar;

  /**
   * The filterLayout parameter becomes filterScrollView, and listTransactionHistory and loginBtn
   * are each written into two fields.
   */
  private HistoryFragmentBinding(ConstraintLayout rootView,
      Chip chipStatusAll, Chip chipStatusFailed,
      Chip chipStatusPending, Chip chipStatusSuccess,
      ErrorLayoutBinding errorLayout, ChipGroup filterGroup,
      HorizontalScrollView filterLayout,
      RecyclerView listTransactionHistory, Group loadingGroup,
      LoadingLayoutBinding loadingLayout, MaterialButton loginBtn,
      Group noConnectionGroup, Group noDataGroup,
      ImageView noDataIcon, TextView noDataSubtitle,
      TextView noDataTitle, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chipStatusAll = chipStatusAll;
    this.chipStatusFailed = chipStatusFailed;
    this.chipStatusPending = chipStatusPending;
    this.chipStatusSuccess = chipStatusSuccess;
    this.errorLayout = errorLayout;
    this.filterGroup = filterGroup;
    this.filterScrollView = filterLayout;
    this.listTransactionHistory = listTransactionHistory;
    // The alias is a second reference to the same object; no extra lookup is made for it.
    this.transactionHistoryList = listTransactionHistory;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.loginBtn = loginBtn;
    this.loginButton = loginBtn;
    this.noConnectionGroup = noConnectionGroup;
    this.noDataGroup = noDataGroup;
    this.noDataIcon = noDataIcon;
    this.noDataSubtitle = noDataSubtitle;
    this.noDataTitle = noDataTitle;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must contain all seventeen ids. A missing one ends bind with an
   * exception, so no field of a returned binding is null.
   */
  public static HistoryFragmentBinding bind(View rootView) {
    int id;
    // Each required child is looked up in turn; a missing one breaks out with its id.
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if chip_status_pending
      // is absent, the first two chips are found, id becomes R.id.chip_status_pending, the break
      // skips every later lookup, and the exception names that id.
      id = R.id.chip_status_all;
      Chip chipStatusAll = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipStatusAll == null) {
        break missingId;
      }

      id = R.id.chip_status_failed;
      Chip chipStatusFailed = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipStatusFailed == null) {
        break missingId;
      }

      id = R.id.chip_status_pending;
      Chip chipStatusPending = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipStatusPending == null) {
        break missingId;
      }

      id = R.id.chip_status_success;
      Chip chipStatusSuccess = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipStatusSuccess == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Fetched as a plain View because it is passed to ErrorLayoutBinding.bind rather than cast.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.filter_group;
      ChipGroup filterGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      // The view with id filter_layout must be a HorizontalScrollView or a subclass, or this cast
      // throws a ClassCastException.
      HorizontalScrollView filterLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.list_transaction_history;
      RecyclerView listTransactionHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listTransactionHistory == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before the login button and later views are searched.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.login_btn;
      MaterialButton loginBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.no_connection_group;
      Group noConnectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionGroup == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      Group noDataGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_subtitle;
      TextView noDataSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataSubtitle == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast to ConstraintLayout happens
      // here.
      return new HistoryFragmentBinding((ConstraintLayout) rootView, chipStatusAll, chipStatusFailed,
          chipStatusPending, chipStatusSuccess, binding_errorLayout, filterGroup, filterLayout,
          listTransactionHistory, loadingGroup, binding_loadingLayout, loginBtn, noConnectionGroup,
          noDataGroup, noDataIcon, noDataSubtitle, noDataTitle, toolbar);
    }
    // Reached only through a break. getResourceName gives the full resource name of the id that
    // failed, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is decided separately below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even when the root is already inside
    // parent.
    return bind(root);
  }
}
