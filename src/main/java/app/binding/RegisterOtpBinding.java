/*
 * Gives typed access to the views of the activity_register_otp layout: a security-code input with
 * its surrounding layout, labels, a phone text, resend texts, confirm, retry and try-again
 * buttons, and several content groups. The one-argument inflate delegates to the three-argument
 * one. That one inflates the layout and passes its root to bind. bind looks up each required child
 * by id in alphabetical order and throws on the first one absent. When all are found, the private
 * constructor stores them. Six fields are second names for a view held by another field, assigned
 * from the same constructor parameter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class RegisterOtpBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set by casting the view passed to bind, so the layout root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also exposed as confirmButton. Both names are filled from one constructor parameter, so clicks
   * or state set through either affect the same button.
   */
  @NonNull
  public final MaterialButton buttonConfirm;

  /** Same view as buttonConfirm. */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView congrats1Tv;

  @NonNull
  public final TextView congrats2Tv;

  @NonNull
  public final TextView congrats3Tv;

  /**
   * This is one of five ConstraintLayout Groups in this binding: error, loading, main, success and
   * try-again. Each controls the visibility of the views it references in the layout, so switching
   * one group's visibility changes that whole section at once.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageRefreshTv;

  @NonNull
  public final ImageView messageTryAgainIv;

  @NonNull
  public final TextView messageTryAgainRefreshTv;

  /** Same view as messageTryAgainRefreshTv. */
  @NonNull
  public final TextView messageTryAgainRefreshText;

  @NonNull
  public final TextView messageTryAgainTv;

  @NonNull
  public final TextView messageTv;

  /**
   * Typed as TextInputEditText. The lookup in bind assigns the found view to this type, so a
   * layout declaring a different class under otp_input fails with ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final TextInputEditText otpInput;

  /**
   * Declared with the app's own ErrorTextCenteredTextInputLayout type, not the stock
   * TextInputLayout. The view under otp_input_layout must be that class for bind to succeed.
   */
  @NonNull
  public final ErrorTextCenteredTextInputLayout otpInputLayout;

  /**
   * A LottieAnimationView, so anything controlling its playback goes through the Lottie API rather
   * than ImageView.
   */
  @NonNull
  public final LottieAnimationView pPointIv;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tryAgainBtn;

  @NonNull
  public final Group tryAgainGroup;

  @NonNull
  public final TextView tvOtpPhone;

  /** Same view as tvOtpPhone. */
  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tvResendOtpAction;

  /** Same view as tvResendOtpAction. */
  @NonNull
  public final TextView resendOtpActionText;

  @NonNull
  public final TextView tvResendOtpLabel;

  /** Same view as tvResendOtpLabel. */
  @NonNull
  public final TextView resendOtpLabelText;

  @NonNull
  public final TextView tvSecurityCode;

  /** Same view as tvSecurityCode. */
  @NonNull
  public final TextView securityCodeText;

  @NonNull
  public final TextView tvSecurityHelper;

  @NonNull
  public final TextView tvSecurityLabel;

  /**
   * The constructor takes each view once. Alias fields get no parameter of their own, so their
   * count and order differ from the field list. The argument order in bind's constructor call must
   * match this list position by position. Many neighbours share the TextView type, so a swap would
   * still compile.
   */
  private RegisterOtpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonConfirm,
      @NonNull TextView congrats1Tv, @NonNull TextView congrats2Tv, @NonNull TextView congrats3Tv,
      @NonNull Group errorGroup, @NonNull Group loadingGroup, @NonNull TextView loadingTv,
      @NonNull Group mainGroup, @NonNull ImageView messageIv, @NonNull TextView messageRefreshTv,
      @NonNull ImageView messageTryAgainIv, @NonNull TextView messageTryAgainRefreshTv,
      @NonNull TextView messageTryAgainTv, @NonNull TextView messageTv,
      @NonNull TextInputEditText otpInput, @NonNull ErrorTextCenteredTextInputLayout otpInputLayout,
      @NonNull LottieAnimationView pPointIv, @NonNull ProgressBar progressIndicator,
      @NonNull MaterialButton retryBtn, @NonNull Group successGroup, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tryAgainBtn, @NonNull Group tryAgainGroup,
      @NonNull TextView tvOtpPhone, @NonNull TextView tvResendOtpAction,
      @NonNull TextView tvResendOtpLabel, @NonNull TextView tvSecurityCode,
      @NonNull TextView tvSecurityHelper, @NonNull TextView tvSecurityLabel) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    // Aliasing happens here by copying the same reference. No second lookup takes place, so the
    // two names stay in step.
    this.confirmButton = buttonConfirm;
    this.congrats1Tv = congrats1Tv;
    this.congrats2Tv = congrats2Tv;
    this.congrats3Tv = congrats3Tv;
    this.errorGroup = errorGroup;
    this.loadingGroup = loadingGroup;
    this.loadingTv = loadingTv;
    this.mainGroup = mainGroup;
    this.messageIv = messageIv;
    this.messageRefreshTv = messageRefreshTv;
    this.messageTryAgainIv = messageTryAgainIv;
    this.messageTryAgainRefreshTv = messageTryAgainRefreshTv;
    this.messageTryAgainRefreshText = messageTryAgainRefreshTv;
    this.messageTryAgainTv = messageTryAgainTv;
    this.messageTv = messageTv;
    this.otpInput = otpInput;
    this.otpInputLayout = otpInputLayout;
    this.pPointIv = pPointIv;
    this.progressIndicator = progressIndicator;
    this.retryBtn = retryBtn;
    this.successGroup = successGroup;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
    this.tryAgainGroup = tryAgainGroup;
    this.tvOtpPhone = tvOtpPhone;
    // phoneText aliases tvOtpPhone here. The next three pairs follow the same pattern for the
    // resend action, resend label and security code texts.
    this.phoneText = tvOtpPhone;
    this.tvResendOtpAction = tvResendOtpAction;
    this.resendOtpActionText = tvResendOtpAction;
    this.tvResendOtpLabel = tvResendOtpLabel;
    this.resendOtpLabelText = tvResendOtpLabel;
    this.tvSecurityCode = tvSecurityCode;
    this.securityCodeText = tvSecurityCode;
    this.tvSecurityHelper = tvSecurityHelper;
    this.tvSecurityLabel = tvSecurityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment. The root then gets no layout params
    // from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, because passing true would make the inflater
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_register_otp, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Every lookup searches its children, and the
   * constructor receives it cast to ConstraintLayout.
   */
  @NonNull
  public static RegisterOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return. The throw below then reports
    // id, which still holds the failed lookup because id is assigned before each find. Only the
    // first missing view in alphabetical order is named. For example, if both otp_input and
    // tv_security_label are absent, only otp_input appears in the message.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.congrats_1_tv;
      TextView congrats1Tv = ViewBindings.findChildViewById(rootView, id);
      if (congrats1Tv == null) {
        break missingId;
      }

      id = R.id.congrats_2_tv;
      TextView congrats2Tv = ViewBindings.findChildViewById(rootView, id);
      if (congrats2Tv == null) {
        break missingId;
      }

      id = R.id.congrats_3_tv;
      TextView congrats3Tv = ViewBindings.findChildViewById(rootView, id);
      if (congrats3Tv == null) {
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

      id = R.id.message_try_again_iv;
      ImageView messageTryAgainIv = ViewBindings.findChildViewById(rootView, id);
      if (messageTryAgainIv == null) {
        break missingId;
      }

      id = R.id.message_try_again_refresh_tv;
      TextView messageTryAgainRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTryAgainRefreshTv == null) {
        break missingId;
      }

      id = R.id.message_try_again_tv;
      TextView messageTryAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTryAgainTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.otp_input;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otp_input_layout;
      // The result is assigned to the custom layout type. A view of another class under this id
      // throws ClassCastException here rather than taking the missing-id path.
      ErrorTextCenteredTextInputLayout otpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      id = R.id.p_point_iv;
      LottieAnimationView pPointIv = ViewBindings.findChildViewById(rootView, id);
      if (pPointIv == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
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
      MaterialButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.try_again_group;
      Group tryAgainGroup = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainGroup == null) {
        break missingId;
      }

      id = R.id.tv_otp_phone;
      TextView tvOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp_action;
      TextView tvResendOtpAction = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpAction == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp_label;
      TextView tvResendOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpLabel == null) {
        break missingId;
      }

      id = R.id.tv_security_code;
      TextView tvSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_security_helper;
      TextView tvSecurityHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityHelper == null) {
        break missingId;
      }

      id = R.id.tv_security_label;
      TextView tvSecurityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityLabel == null) {
        break missingId;
      }

      // Reached only with all lookups non-null. Alias fields are not passed here; the constructor
      // fills them from their primary parameter.
      return new RegisterOtpBinding((ConstraintLayout) rootView, buttonConfirm, congrats1Tv,
          congrats2Tv, congrats3Tv, errorGroup, loadingGroup, loadingTv, mainGroup, messageIv,
          messageRefreshTv, messageTryAgainIv, messageTryAgainRefreshTv, messageTryAgainTv,
          messageTv, otpInput, otpInputLayout, pPointIv, progressIndicator, retryBtn, successGroup,
          toolbar, tryAgainBtn, tryAgainGroup, tvOtpPhone, tvResendOtpAction, tvResendOtpLabel,
          tvSecurityCode, tvSecurityHelper, tvSecurityLabel);
    }
    // getResourceName maps the numeric id to a "package:id/name" string. A missing tv_otp_phone
    // therefore ends as "Missing required view with ID: package:id/tv_otp_phone". It is raised as
    // NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
