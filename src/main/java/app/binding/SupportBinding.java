/*
 * Binds the activity_support layout. The inflate methods build the tree, and bind looks up seven
 * required children by id, wraps the included error layout in ErrorLayoutBinding and hands them to
 * the private constructor. Binding either yields every reference or throws a NullPointerException
 * naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class SupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included view with id error_layout; its own children are checked by
   * ErrorLayoutBinding.bind.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  /**
   * Found under the id group_error.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final LinearLayout mainScreen;

  /**
   * Found under the id no_data_tv.
   */
  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView supportFileRecycler;

  /** Same view as supportFileRecycler. */
  @NonNull
  public final RecyclerView supportFileRv;

  @NonNull
  public final MaterialToolbar toolbar;

  private SupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull Group errorGroup,
      @NonNull Group mainGroup, @NonNull LinearLayout mainScreen,
      @NonNull TextView noDataText, @NonNull RecyclerView supportFileRecycler,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorGroup = errorGroup;
    this.mainGroup = mainGroup;
    this.mainScreen = mainScreen;
    this.noDataText = noDataText;
    this.supportFileRecycler = supportFileRecycler;
    // Both fields get the same RecyclerView, so setting an adapter or layout manager through
    // either changes the one view.
    this.supportFileRv = supportFileRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so bind always receives the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id and report it.
    int id;
    // id is assigned before each lookup so that after a break it names the missing view. For
    // example, a tree with every view but toolbar reports the resource name of R.id.toolbar.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so a missing child inside the included error layout
      // is reported first.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.group_error;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.main_screen;
      LinearLayout mainScreen = ViewBindings.findChildViewById(rootView, id);
      if (mainScreen == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.support_file_rv;
      RecyclerView supportFileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportFileRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all seven lookups have passed.
      return new SupportBinding((ConstraintLayout) rootView, binding_errorLayout, errorGroup,
          mainGroup, mainScreen, noDataText, supportFileRecycler, toolbar);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
