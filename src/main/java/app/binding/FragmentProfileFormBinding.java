/*
 * Holds typed, final references to the views of the fragment_profile_form layout, including two
 * nested bindings for included sub-layouts. inflate creates the layout and always passes it to
 * bind. bind resolves each child in order: for an included layout it finds that layout's root by
 * id and passes it to the nested binding's own bind. The first absent id ends the lookup with a
 * NullPointerException naming it. The top-level ConstraintLayout is stored twice, in the private
 * rootView field and in the public container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the container field, since bind passes the cast
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLogout;

  @NonNull
  public final MaterialButton buttonUpdate;

  /**
   * errorGroup, loadingGroup, mainGroup and successGroup are ConstraintLayout Groups; visibility
   * set on a Group applies to all views it references.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final LinearLayout formContainerLayout;

  @NonNull
  public final Group loadingGroup;

  /**
   * A binding for an included sub-layout rather than a view. Its own views are reached through its
   * fields.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageRefreshTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final SuccessLayoutBinding successLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Alias of the root view with no lookup of its own, so it can never be the reported missing
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Only bind builds instances. Parameters of the same type, such as the two MaterialButtons or
   * the four Groups, must stay in the same order as bind's call or views end up in the wrong
   * fields.
   */
  private FragmentProfileFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogout, @NonNull MaterialButton buttonUpdate,
      @NonNull Group errorGroup, @NonNull ConstraintLayout formContainer,
      @NonNull LinearLayout formContainerLayout, @NonNull Group loadingGroup,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull Group mainGroup,
      @NonNull ScrollView mainScrollview, @NonNull ImageView messageIv,
      @NonNull TextView messageRefreshTv, @NonNull TextView messageTv, @NonNull MaterialButton retryBtn,
      @NonNull Group successGroup, @NonNull SuccessLayoutBinding successLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.buttonUpdate = buttonUpdate;
    this.errorGroup = errorGroup;
    this.formContainer = formContainer;
    this.formContainerLayout = formContainerLayout;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.mainGroup = mainGroup;
    this.mainScrollview = mainScrollview;
    this.messageIv = messageIv;
    this.messageRefreshTv = messageRefreshTv;
    this.messageTv = messageTv;
    this.retryBtn = retryBtn;
    this.successGroup = successGroup;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_form, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a bind failure leaves the view already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFormBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks here with id set to the id that was not found, so the lines after
    // the block run only on failure. Lookups run in a fixed order, and the earliest absent id is
    // the one named.
    missingId: {
      id = R.id.button_logout;
      MaterialButton buttonLogout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.button_update;
      MaterialButton buttonUpdate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.form_container;
      ConstraintLayout formContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.form_container_layout;
      LinearLayout formContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View because the root type of the included layout is not fixed here.
      // Only a null result triggers the missing-view path.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates directly from this call instead of
      // going through the missingId message below.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.main_group;
      Group mainGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_refresh_tv;
      TextView messageRefreshTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.success_layout;
      // Same pattern as the loading layout: find the included root by id, null-check it, then hand
      // it to the nested binding.
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      SuccessLayoutBinding binding_successLayout = SuccessLayoutBinding.bind(successLayout);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself serves as the container, with no search and no null check. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Receives the nested binding objects, not the raw included views, in the slots for the
      // loading and success layouts.
      return new FragmentProfileFormBinding((ConstraintLayout) rootView, buttonLogout, buttonUpdate,
          errorGroup, formContainer, formContainerLayout, loadingGroup, binding_loadingLayout,
          mainGroup, mainScrollview, messageIv, messageRefreshTv, messageTv, retryBtn, successGroup,
          binding_successLayout, toolbar, container);
    }
    // Reached only through a break. Maps the numeric id to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
