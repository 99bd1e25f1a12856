/*
 * Binds the activity_about_us layout to typed fields. The inflate methods build the view tree, and
 * bind finds each required child by its resource id. bind also wraps the three included
 * sub-layouts in their own binding classes and passes everything to the private constructor. Every
 * lookup happens once, at bind time. After that the fields are final references into one view
 * tree, and getRoot returns its top ConstraintLayout. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class AboutUsBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. rootLayout holds the same object, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1a1;

  @NonNull
  public final TextView desc1a2;

  @NonNull
  public final TextView desc1b1;

  @NonNull
  public final TextView desc1b2;

  @NonNull
  public final TextView desc1c1;

  @NonNull
  public final TextView desc1c2;

  @NonNull
  public final TextView desc2a1;

  @NonNull
  public final TextView desc2a2;

  @NonNull
  public final TextView desc2b1;

  @NonNull
  public final TextView desc2b2;

  @NonNull
  public final TextView desc2c1;

  @NonNull
  public final TextView desc2c2;

  @NonNull
  public final TextView desc3a1;

  @NonNull
  public final TextView desc3a2;

  @NonNull
  public final TextView desc3b1;

  @NonNull
  public final TextView desc3b2;

  @NonNull
  public final TextView helmet;

  /**
   * Binding for the included view with id about_us_loading. It is built by
   * LoadingLayoutBinding.bind, so that layout's own children are checked when this binding is
   * made.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Same object as rootView under a public name; bind does no lookup for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sub2;

  @NonNull
  public final TextView sub3;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ScrollView contentLayout;

  /**
   * These four fields are ConstraintLayout Group widgets, and a Group sets the visibility of the
   * views it references, so each one shows or hides its set of views together.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group noConnectionGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group mainGroup;

  /**
   * Wrapped from the view with id no_connection_error; noDataError below is wrapped from
   * no_data_error with a different binding type, CommonErrorBinding.
   */
  @NonNull
  public final ErrorLayoutBinding noConnectionError;

  @NonNull
  public final CommonErrorBinding noDataError;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc1a1,
      @NonNull TextView desc1a2, @NonNull TextView desc1b1, @NonNull TextView desc1b2,
      @NonNull TextView desc1c1, @NonNull TextView desc1c2, @NonNull TextView desc2a1,
      @NonNull TextView desc2a2, @NonNull TextView desc2b1, @NonNull TextView desc2b2,
      @NonNull TextView desc2c1, @NonNull TextView desc2c2, @NonNull TextView desc3a1,
      @NonNull TextView desc3a2, @NonNull TextView desc3b1, @NonNull TextView desc3b2,
      @NonNull TextView helmet, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView sub2, @NonNull TextView sub3,
      @NonNull TextView subtitle1, @NonNull SwipeRefreshLayout swipe, @NonNull TextView title,
      @NonNull ConstraintLayout constraintMain, @NonNull ScrollView contentLayout,
      @NonNull Group errorGroup, @NonNull Group noConnectionGroup, @NonNull Group loadingGroup,
      @NonNull Group mainGroup, @NonNull ErrorLayoutBinding noConnectionError,
      @NonNull CommonErrorBinding noDataError, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.desc1a1 = desc1a1;
    this.desc1a2 = desc1a2;
    this.desc1b1 = desc1b1;
    this.desc1b2 = desc1b2;
    this.desc1c1 = desc1c1;
    this.desc1c2 = desc1c2;
    this.desc2a1 = desc2a1;
    this.desc2a2 = desc2a2;
    this.desc2b1 = desc2b1;
    this.desc2b2 = desc2b2;
    this.desc2c1 = desc2c1;
    this.desc2c2 = desc2c2;
    this.desc3a1 = desc3a1;
    this.desc3a2 = desc3a2;
    this.desc3b1 = desc3b1;
    this.desc3b2 = desc3b2;
    this.helmet = helmet;
    this.loadingLayout = loadingLayout;
    this.rootLayout = rootLayout;
    this.sub2 = sub2;
    this.sub3 = sub3;
    this.subtitle1 = subtitle1;
    this.swipe = swipe;
    this.title = title;
    this.constraintMain = constraintMain;
    this.contentLayout = contentLayout;
    this.errorGroup = errorGroup;
    this.noConnectionGroup = noConnectionGroup;
    this.loadingGroup = loadingGroup;
    this.mainGroup = mainGroup;
    this.noConnectionError = noConnectionError;
    this.noDataError = noDataError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand, so bind gets the
    // layout's own root. Inflating with attach set to true would return the parent instead. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, and the first lookup that returns null ends the
   * search. If several ids are missing, only the earliest one in this order is reported.
   */
  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id and report it.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Example:
    // if about_us_desc1a1 is found but about_us_desc1a2 is not, the message ends with the resource
    // name of about_us_desc1a2.
    missingId: {
      id = R.id.about_us_desc1a1;
      TextView desc1a1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1a1 == null) {
        break missingId;
      }

      id = R.id.about_us_desc1a2;
      TextView desc1a2 = ViewBindings.findChildViewById(rootView, id);
      if (desc1a2 == null) {
        break missingId;
      }

      id = R.id.about_us_desc1b1;
      TextView desc1b1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1b1 == null) {
        break missingId;
      }

      id = R.id.about_us_desc1b2;
      TextView desc1b2 = ViewBindings.findChildViewById(rootView, id);
      if (desc1b2 == null) {
        break missingId;
      }

      id = R.id.about_us_desc1c1;
      TextView desc1c1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1c1 == null) {
        break missingId;
      }

      id = R.id.about_us_desc1c2;
      TextView desc1c2 = ViewBindings.findChildViewById(rootView, id);
      if (desc1c2 == null) {
        break missingId;
      }

      id = R.id.about_us_desc2a1;
      TextView desc2a1 = ViewBindings.findChildViewById(rootView, id);
      if (desc2a1 == null) {
        break missingId;
      }

      id = R.id.about_us_desc2a2;
      TextView desc2a2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2a2 == null) {
        break missingId;
      }

      id = R.id.about_us_desc2b1;
      TextView desc2b1 = ViewBindings.findChildViewById(rootView, id);
      if (desc2b1 == null) {
        break missingId;
      }

      id = R.id.about_us_desc2b2;
      TextView desc2b2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2b2 == null) {
        break missingId;
      }

      id = R.id.about_us_desc2c1;
      TextView desc2c1 = ViewBindings.findChildViewById(rootView, id);
      if (desc2c1 == null) {
        break missingId;
      }

      id = R.id.about_us_desc2c2;
      TextView desc2c2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2c2 == null) {
        break missingId;
      }

      id = R.id.about_us_desc3a1;
      TextView desc3a1 = ViewBindings.findChildViewById(rootView, id);
      if (desc3a1 == null) {
        break missingId;
      }

      id = R.id.about_us_desc3a2;
      TextView desc3a2 = ViewBindings.findChildViewById(rootView, id);
      if (desc3a2 == null) {
        break missingId;
      }

      id = R.id.about_us_desc3b1;
      TextView desc3b1 = ViewBindings.findChildViewById(rootView, id);
      if (desc3b1 == null) {
        break missingId;
      }

      id = R.id.about_us_desc3b2;
      TextView desc3b2 = ViewBindings.findChildViewById(rootView, id);
      if (desc3b2 == null) {
        break missingId;
      }

      id = R.id.about_us_helmet;
      TextView helmet = ViewBindings.findChildViewById(rootView, id);
      if (helmet == null) {
        break missingId;
      }

      id = R.id.about_us_loading;
      // Found as a plain View because it is an included layout. LoadingLayoutBinding.bind then
      // checks that layout's children and can throw for them before the remaining ids here are
      // checked.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loading);

      // Casts the root itself instead of searching for it. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the later ids are looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.about_us_sub2;
      TextView sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.about_us_sub3;
      TextView sub3 = ViewBindings.findChildViewById(rootView, id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.about_us_subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.about_us_swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.about_us_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.group_no_connection;
      Group noConnectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionGroup == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.no_connection_error;
      // Included layouts are looked up as plain views and wrapped right after they are found, so a
      // missing child inside them fails before later ids are tried.
      View noConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionError == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_noConnectionError = ErrorLayoutBinding.bind(noConnectionError);

      id = R.id.no_data_error;
      View noDataError = ViewBindings.findChildViewById(rootView, id);
      if (noDataError == null) {
        break missingId;
      }
      CommonErrorBinding binding_noDataError = CommonErrorBinding.bind(noDataError);

      // The search runs only under this root, so a view with id toolbar elsewhere in the window is
      // not picked up.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as rootLayout, so both fields refer to one view.
      return new AboutUsBinding((ConstraintLayout) rootView, desc1a1, desc1a2, desc1b1, desc1b2,
          desc1c1, desc1c2, desc2a1, desc2a2, desc2b1, desc2b2, desc2c1, desc2c2, desc3a1, desc3a2,
          desc3b1, desc3b2, helmet, binding_loadingLayout, rootLayout, sub2, sub3, subtitle1, swipe,
          title, constraintMain, contentLayout, errorGroup, noConnectionGroup, loadingGroup,
          mainGroup, binding_noConnectionError, binding_noDataError, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole, and no partly filled AboutUsBinding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
