/*
 * Gives fragment code typed references to the views of R.layout.fragment_register_otp so each
 * child is found once rather than on every use. inflate builds the view tree and passes its root
 * to bind, which looks up each required child by id and either returns a fully populated binding
 * or throws an exception naming the first id it could not find. The included loading layout is
 * wrapped in its own LoadingLayoutBinding instead of being kept as a raw View. Every field is
 * final and set once in the private constructor, so a binding stays tied to the tree it was bound
 * to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;
import com.velledex.walletcodes.b2c.ui.customviews.ErrorTextCenteredTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and has no setters, so the set of views held is fixed for each instance.
 */
public final class FragmentRegisterOtpBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot; bind casts the root
   * to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView congrats1Text;

  @NonNull
  public final TextView congrats2Text;

  @NonNull
  public final TextView congrats3Text;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this field and
   * the other Group fields switch whole sets of views at once; which views each one covers is
   * decided in the layout, not here.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group loadingGroup;

  /**
   * A nested binding for the included loading layout rather than a View; the children of that
   * layout are reached through this object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageRefreshText;

  @NonNull
  public final ImageView messageTryAgainIcon;

  @NonNull
  public final TextView messageTryAgainRefreshText;

  @NonNull
  public final TextView messageTryAgainText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final ErrorTextCenteredTextInputLayout otpInputLayout;

  @NonNull
  public final LottieAnimationView pointAnimation;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final Group tryAgainGroup;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView resendOtpActionText;

  @NonNull
  public final TextView resendOtpLabelText;

  @NonNull
  public final TextView securityCodeText;

  @NonNull
  public final TextView securityHelperText;

  @NonNull
  public final TextView securityLabelText;

  private FragmentRegisterOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull TextView congrats1Text,
      @NonNull TextView congrats2Text, @NonNull TextView congrats3Text, @NonNull Group errorGroup,
      @NonNull Group loadingGroup, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull Group mainGroup, @NonNull ImageView messageIcon,
      @NonNull TextView messageRefreshText, @NonNull ImageView messageTryAgainIcon,
      @NonNull TextView messageTryAgainRefreshText, @NonNull TextView messageTryAgainText,
      @NonNull TextView messageText, @NonNull TextInputEditText otpInput,
      @NonNull ErrorTextCenteredTextInputLayout otpInputLayout,
      @NonNull LottieAnimationView pointAnimation, @NonNull MaterialButton retryButton,
      @NonNull Group successGroup, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tryAgainButton, @NonNull Group tryAgainGroup,
      @NonNull TextView phoneText, @NonNull TextView resendOtpActionText,
      @NonNull TextView resendOtpLabelText, @NonNull TextView securityCodeText,
      @NonNull TextView securityHelperText, @NonNull TextView securityLabelText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.congrats1Text = congrats1Text;
    this.congrats2Text = congrats2Text;
    this.congrats3Text = congrats3Text;
    this.errorGroup = errorGroup;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.mainGroup = mainGroup;
    this.messageIcon = messageIcon;
    this.messageRefreshText = messageRefreshText;
    this.messageTryAgainIcon = messageTryAgainIcon;
    this.messageTryAgainRefreshText = messageTryAgainRefreshText;
    this.messageTryAgainText = messageTryAgainText;
    this.messageText = messageText;
    this.otpInput = otpInput;
    this.otpInputLayout = otpInputLayout;
    this.pointAnimation = pointAnimation;
    this.retryButton = retryButton;
    this.successGroup = successGroup;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
    this.tryAgainGroup = tryAgainGroup;
    this.phoneText = phoneText;
    this.resendOtpActionText = resendOtpActionText;
    this.resendOtpLabelText = resendOtpLabelText;
    this.securityCodeText = securityCodeText;
    this.securityHelperText = securityHelperText;
    this.securityLabelText = securityLabelText;
  }

  /**
   * Returns the same root instance on every call; it is the view a fragment would hand back as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent requires a non-null parent, because addView is called on it. Inflating with the
   * parent but with attach set to false lets the parent turn the root's layout_ attributes into
   * layout params, and the single addView below then attaches it once.
   */
  @NonNull
  public static FragmentRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOtpBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only the return at
    // its end skips it. Because id always holds the id just tried, the message names the view that
    // failed. The ids are checked in alphabetical order of their names, so when several are absent
    // the first in that order is reported: with both otp_input and toolbar missing, the message
    // names otp_input.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.congrats_1_tv;
      TextView congrats1Text = ViewBindings.findChildViewById(rootView, id);
      if (congrats1Text == null) {
        break missingId;
      }

      id = R.id.congrats_2_tv;
      TextView congrats2Text = ViewBindings.findChildViewById(rootView, id);
      if (congrats2Text == null) {
        break missingId;
      }

      id = R.id.congrats_3_tv;
      TextView congrats3Text = ViewBindings.findChildViewById(rootView, id);
      if (congrats3Text == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // The included layout is found as a plain View first; the null check runs before
      // LoadingLayoutBinding.bind, so that call never receives null.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_refresh_tv;
      TextView messageRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshText == null) {
        break missingId;
      }

      id = R.id.message_try_again_iv;
      ImageView messageTryAgainIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageTryAgainIcon == null) {
        break missingId;
      }

      id = R.id.message_try_again_refresh_tv;
      TextView messageTryAgainRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (messageTryAgainRefreshText == null) {
        break missingId;
      }

      id = R.id.message_try_again_tv;
      TextView messageTryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (messageTryAgainText == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.otp_input;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otp_input_layout;
      ErrorTextCenteredTextInputLayout otpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      id = R.id.p_point_iv;
      LottieAnimationView pointAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pointAnimation == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.try_again_group;
      Group tryAgainGroup = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainGroup == null) {
        break missingId;
      }

      id = R.id.tv_otp_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp_action;
      TextView resendOtpActionText = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpActionText == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp_label;
      TextView resendOtpLabelText = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpLabelText == null) {
        break missingId;
      }

      id = R.id.tv_security_code;
      TextView securityCodeText = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeText == null) {
        break missingId;
      }

      id = R.id.tv_security_helper;
      TextView securityHelperText = ViewBindings.findChildViewById(rootView, id);
      if (securityHelperText == null) {
        break missingId;
      }

      id = R.id.tv_security_label;
      TextView securityLabelText = ViewBindings.findChildViewById(rootView, id);
      if (securityLabelText == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed, so none of the constructor arguments is null.
      return new FragmentRegisterOtpBinding((ConstraintLayout) rootView, confirmButton,
          congrats1Text, congrats2Text, congrats3Text, errorGroup, loadingGroup,
          binding_loadingLayout, mainGroup, messageIcon, messageRefreshText, messageTryAgainIcon,
          messageTryAgainRefreshText, messageTryAgainText, messageText, otpInput, otpInputLayout,
          pointAnimation, retryButton, successGroup, toolbar, tryAgainButton, tryAgainGroup,
          phoneText, resendOtpActionText, resendOtpLabelText, securityCodeText, securityHelperText,
          securityLabelText);
    }
    // getResourceName is called only on failure and turns the int id into a name of the form
    // package:type/entry. Throwing instead of returning null keeps the @NonNull contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
