/*
 * Gives typed access to the views of the activity_page layout. The static bind method looks up
 * each required child of an already inflated root by id and stops at the first one it cannot find;
 * otherwise it passes them to the private constructor, which stores them in public final fields.
 * The inflate overloads build the hierarchy from the layout resource and then call bind, so a
 * binding obtained either way is filled in the same way. Three children are not stored as plain
 * views but wrapped in their own binding classes during bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or inflate because the constructor is private. Every field is
 * assigned once and refers to a view inside the hierarchy that getRoot returns.
 */
public final class ActivityPageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout: bind casts the given root to this class, so a root of another class
   * ends in a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout constraintRoot;

  public final Group dataGroup;

  /**
   * Filled from the view whose id is data_sv.
   */
  public final ScrollView dataScrollView;

  public final Group loadingGroup;

  public final LoadingLayoutBinding loadingLayout;

  public final ErrorLayoutBinding noConnectionErrorLayout;

  public final Group noConnectionGroup;

  public final CommonErrorBinding noDataErrorLayout;

  public final Group noDataGroup;

  public final TextView pageContentTv;

  /** Same view as pageContentTv. */
  public final TextView pageContentText;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final MaterialToolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Takes the views in the order bind finds them. The dataSv parameter becomes dataScrollView, and
   * pageContentTv is written into two fields.
   */
  private ActivityPageBinding(LinearLayout rootView,
      ConstraintLayout constraintRoot, Group dataGroup, ScrollView dataSv, Group loadingGroup,
      LoadingLayoutBinding loadingLayout, ErrorLayoutBinding noConnectionErrorLayout,
      Group noConnectionGroup, CommonErrorBinding noDataErrorLayout, Group noDataGroup,
      TextView pageContentTv, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.dataGroup = dataGroup;
    this.dataScrollView = dataSv;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.noConnectionErrorLayout = noConnectionErrorLayout;
    this.noConnectionGroup = noConnectionGroup;
    this.noDataErrorLayout = noDataErrorLayout;
    this.noDataGroup = noDataGroup;
    this.pageContentTv = pageContentTv;
    // Both fields hold one TextView object, so text set through either name shows through the
    // other.
    this.pageContentText = pageContentTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must contain every id listed below. A single missing view aborts the
   * whole bind with an exception; no field is ever left null.
   */
  public static ActivityPageBinding bind(View rootView) {
    int id;
    // Each required child is looked up in turn; a missing one breaks out with its id.
    missingId: {
      // id is overwritten before each lookup, so when a break leaves the block it still holds the
      // id that failed. For example, if data_sv is absent, constraint_root and data_group are
      // found, id becomes R.id.data_sv, the lookup returns null, and the exception names data_sv.
      id = R.id.constraint_root;
      // findChildViewById searches the root's descendants. If the id exists but belongs to a view
      // of another class, the cast throws a ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout constraintRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.data_group;
      Group dataGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.data_sv;
      ScrollView dataSv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (dataSv == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as a plain View because it is handed to the nested binding's own bind method.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is created at once, so whatever its bind does with the included view
      // happens before the lookups that follow.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.no_connection_error_layout;
      View noConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionErrorLayout == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_noConnectionErrorLayout = ErrorLayoutBinding.bind(noConnectionErrorLayout);

      id = R.id.no_connection_group;
      Group noConnectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionGroup == null) {
        break missingId;
      }

      id = R.id.no_data_error_layout;
      View noDataErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataErrorLayout == null) {
        break missingId;
      }
      CommonErrorBinding binding_noDataErrorLayout = CommonErrorBinding.bind(noDataErrorLayout);

      id = R.id.no_data_group;
      Group noDataGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.page_content_tv;
      TextView pageContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageContentTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all thirteen lookups have returned
      // non-null views.
      return new ActivityPageBinding((LinearLayout) rootView, constraintRoot, dataGroup, dataSv,
          loadingGroup, binding_loadingLayout, binding_noConnectionErrorLayout, noConnectionGroup,
          binding_noDataErrorLayout, noDataGroup, pageContentTv, swipeRefreshLayout, toolbar,
          toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, one ending in id/data_sv in the example above, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPageBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view; any adding happens just below.
    View root = inflater.inflate(R.layout.activity_page, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root may already have
    // been added to parent.
    return bind(root);
  }
}
