/*
 * Binds the activity_register_form layout to typed fields. These cover the greeting texts, the
 * form containers and scroll view, the register button and its terms text, and a progress
 * indicator. They also cover the loading, error and main groups with their message views and retry
 * button. A one-argument inflate, a three-argument inflate and bind are offered, and all of them
 * end in bind's sequential id lookups. No nested bindings are involved, and one field,
 * registerContainer, is the root view itself rather than a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class RegisterFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  /**
   * A ConstraintLayout child found by form_container, a different object from rootView and
   * registerContainer.
   */
  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final LinearLayout formContainerLayout;

  @NonNull
  public final TextView greetingBody;

  @NonNull
  public final TextView greetingHeadline;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView loadingTv;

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
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * The same object as rootView and getRoot(); it is not found by id, so the layout needs no
   * separate id for it.
   */
  @NonNull
  public final ConstraintLayout registerContainer;

  @NonNull
  public final TextView registerTncTv;

  @NonNull
  public final MaterialButton retryButton;

  /** Same view as retryButton. */
  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes registerContainer as its own parameter even though bind passes the cast root for it;
   * retryBtn is filled from retryButton.
   */
  private RegisterFormBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorGroup,
      @NonNull ConstraintLayout formContainer, @NonNull LinearLayout formContainerLayout,
      @NonNull TextView greetingBody, @NonNull TextView greetingHeadline,
      @NonNull Group loadingGroup, @NonNull TextView loadingTv, @NonNull Group mainGroup,
      @NonNull ScrollView mainScrollview, @NonNull ImageView messageIv,
      @NonNull TextView messageRefreshTv, @NonNull TextView messageTv,
      @NonNull ProgressBar progressIndicator, @NonNull MaterialButton registerButton,
      @NonNull ConstraintLayout registerContainer, @NonNull TextView registerTncTv,
      @NonNull MaterialButton retryButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.formContainer = formContainer;
    this.formContainerLayout = formContainerLayout;
    this.greetingBody = greetingBody;
    this.greetingHeadline = greetingHeadline;
    this.loadingGroup = loadingGroup;
    this.loadingTv = loadingTv;
    this.mainGroup = mainGroup;
    this.mainScrollview = mainScrollview;
    this.messageIv = messageIv;
    this.messageRefreshTv = messageRefreshTv;
    this.messageTv = messageTv;
    this.progressIndicator = progressIndicator;
    this.registerButton = registerButton;
    this.registerContainer = registerContainer;
    this.registerTncTv = registerTncTv;
    this.retryButton = retryButton;
    this.retryBtn = retryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the root comes
   * back detached.
   */
  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it unchecked.
   */
  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen ids in order and stops at the first one absent, so only that one is
   * reported even if more are missing.
   */
  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.form_container;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.form_container_layout;
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      id = R.id.greeting_body;
      TextView greetingBody = ViewBindings.findChildViewById(rootView, id);
      if (greetingBody == null) {
        break missingId;
      }

      id = R.id.greeting_headline;
      TextView greetingHeadline = ViewBindings.findChildViewById(rootView, id);
      if (greetingHeadline == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_refresh_tv;
      TextView messageRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Resolved from register_btn, a name that differs from the field registerButton.
      id = R.id.register_btn;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so a lookup could not return the root
      // itself; the root is cast here instead, which throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout registerContainer = (ConstraintLayout) rootView;

      id = R.id.register_tnc_tv;
      TextView registerTncTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTncTv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // registerContainer and the first argument are the same object. The argument list must keep
      // the constructor's order, since neighbouring TextView and Group parameters would accept a
      // swap without a compile error.
      return new RegisterFormBinding((ConstraintLayout) rootView, errorGroup, formContainer,
          formContainerLayout, greetingBody, greetingHeadline, loadingGroup, loadingTv, mainGroup,
          mainScrollview, messageIv, messageRefreshTv, messageTv, progressIndicator, registerButton,
          registerContainer, registerTncTv, retryButton, toolbar);
    }
    // Example: a layout lacking main_scrollview breaks out on the ninth lookup, and id then holds
    // R.id.main_scrollview, whose full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
