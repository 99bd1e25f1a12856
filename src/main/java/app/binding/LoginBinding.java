/*
 * Binds the activity_login layout. inflate creates the hierarchy, and bind fills 24 public fields
 * from 21 ID lookups plus the root itself. loginRoot and rewardIv reuse views already held by
 * container and rewardIcon. The views found under error_layout and loading_layout are not stored
 * raw but wrapped by ErrorLayoutBinding.bind and LoadingLayoutBinding.bind, so their inner views
 * are reached through nested binding objects. bind checks IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find; only when all are present is the
 * constructor called.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dontHaveAccountTitle;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Group errorGroup;

  /**
   * Holds a nested binding built from the view with ID error_layout rather than that view itself;
   * the inner views of that part of the screen are reached through this object.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final MaterialButton forgetPasswordButton;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView loginBodyGreeting;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView loginHeadlineGreeting;

  /**
   * This is the root, not a child. rootView, container and loginRoot all refer to one object.
   */
  @NonNull
  public final ConstraintLayout container;

  /** Same view as container. */
  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final LottieAnimationView rewardIcon;

  /** Same view as rewardIcon. */
  @NonNull
  public final LottieAnimationView rewardIv;

  @NonNull
  public final TextView rewardSubtitle;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private LoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dontHaveAccountTitle, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull Group errorGroup,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull MaterialButton forgetPasswordButton,
      @NonNull Group loadingGroup, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull TextView loginBodyGreeting, @NonNull MaterialButton loginButton,
      @NonNull TextView loginHeadlineGreeting, @NonNull ConstraintLayout container,
      @NonNull Group mainGroup, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView registerTv,
      @NonNull TextView rewardDescription, @NonNull Group rewardGroup,
      @NonNull LottieAnimationView rewardIcon, @NonNull TextView rewardSubtitle,
      @NonNull TextView rewardTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dontHaveAccountTitle = dontHaveAccountTitle;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.errorGroup = errorGroup;
    this.errorLayout = errorLayout;
    this.forgetPasswordButton = forgetPasswordButton;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.loginBodyGreeting = loginBodyGreeting;
    this.loginButton = loginButton;
    this.loginHeadlineGreeting = loginHeadlineGreeting;
    this.container = container;
    // No second lookup happens: the alias is assigned from the same parameter, so the two fields
    // can never refer to different views.
    this.loginRoot = container;
    this.mainGroup = mainGroup;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.registerTv = registerTv;
    this.rewardDescription = rewardDescription;
    this.rewardGroup = rewardGroup;
    this.rewardIcon = rewardIcon;
    // rewardIv takes the rewardIcon argument, which bind found under reward_iv, so there is no
    // separate view behind it.
    this.rewardIv = rewardIcon;
    this.rewardSubtitle = rewardSubtitle;
    this.rewardTitle = rewardTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the addView branch is skipped and the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. bind
    // needs that root, and any attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // This uses the same early-exit scheme as the other binds, except that the root cast for
    // container sits inside the block, midway through the checks.
    missingId: {
      id = R.id.dont_have_account_title;
      TextView dontHaveAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccountTitle == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a plain View because only the ID's presence is checked here; the typed
      // wrapping happens on the next line.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining IDs are
      // checked. An exception from it leaves bind at this point.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.forget_password_btn;
      MaterialButton forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.login_body_greeting;
      TextView loginBodyGreeting = ViewBindings.findChildViewById(rootView, id);
      if (loginBodyGreeting == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_headline_greeting;
      TextView loginHeadlineGreeting = ViewBindings.findChildViewById(rootView, id);
      if (loginHeadlineGreeting == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById only searches below rootView. The cast
      // runs after 11 lookups have succeeded, so a root that is not a ConstraintLayout throws
      // ClassCastException here and main_group onward are never checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.reward_description;
      TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.reward_group;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      // The ID is reward_iv but the local is rewardIcon; the constructor also copies it into
      // rewardIv.
      id = R.id.reward_iv;
      LottieAnimationView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_subtitle;
      TextView rewardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardSubtitle == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once for the container field, and the
      // constructor also copies it into loginRoot. getRoot, container and loginRoot therefore all
      // yield one object.
      return new LoginBinding(container, dontHaveAccountTitle, emailInput,
          emailInputLayout, errorGroup, binding_errorLayout, forgetPasswordButton, loadingGroup,
          binding_loadingLayout, loginBodyGreeting, loginButton, loginHeadlineGreeting,
          container, mainGroup, passwordInput, passwordInputLayout, registerTv,
          rewardDescription, rewardGroup, rewardIcon, rewardSubtitle, rewardTitle, toolbar);
    }
    // id still holds the ID whose lookup failed. A missing toolbar, for example, gives a message
    // ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
