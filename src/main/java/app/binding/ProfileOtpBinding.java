/*
 * Binds the views of the fragment_profile_otp layout to typed fields, so callers can reach the
 * confirm button, the OTP input, the resend and security texts and the loading, error, try-again
 * and success groups without their own lookups. Callers either get an instance from inflate, which
 * inflates the layout and hands its root to bind, or call bind on a root that is already inflated.
 * bind resolves each required child by id in a fixed order and wraps the included loading and
 * success views in their own binding classes. It throws as soon as one id is not found, so every
 * view field is checked non-null before the constructor runs.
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

import com.velledex.walletcodes.b2c.R;
import com.velledex.walletcodes.b2c.ui.customviews.ErrorTextCenteredTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances cannot change: every field is final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ProfileOtpBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to ConstraintLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group loadingGroup;

  /**
   * Holds the result of LoadingLayoutBinding.bind on the view with id loading_layout, not that
   * view itself.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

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

  @NonNull
  public final TextView messageTryAgainTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final ErrorTextCenteredTextInputLayout otpInputLayout;

  /**
   * Looked up by the id retry_btn, whose name differs from this field's.
   */
  @NonNull
  public final MaterialButton retryButton;

  /** Same view as retryButton. */
  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final Group successGroup;

  /**
   * Result of SuccessLayoutBinding.bind on the success_layout view; that bind needs
   * image_view_success and text_view_success inside it, or it throws.
   */
  @NonNull
  public final SuccessLayoutBinding successLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Looked up by the id try_again_btn.
   */
  @NonNull
  public final MaterialButton tryAgainButton;

  /** Same view as tryAgainButton. */
  @NonNull
  public final MaterialButton tryAgainBtn;

  @NonNull
  public final Group tryAgainGroup;

  @NonNull
  public final TextView tvOtpPhone;

  @NonNull
  public final TextView tvResendOtpAction;

  @NonNull
  public final TextView tvResendOtpLabel;

  @NonNull
  public final TextView tvSecurityCode;

  @NonNull
  public final TextView tvSecurityHelper;

  @NonNull
  public final TextView tvSecurityLabel;

  /**
   * Private, so instances come only from bind; it takes one argument per distinct view and fills
   * the two alias fields from retryButton and tryAgainButton instead of taking separate parameters
   * for them.
   */
  private ProfileOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull Group errorGroup, @NonNull Group loadingGroup,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull Group mainGroup,
      @NonNull ImageView messageIv, @NonNull TextView messageRefreshTv,
      @NonNull ImageView messageTryAgainIv, @NonNull TextView messageTryAgainRefreshTv,
      @NonNull TextView messageTryAgainTv, @NonNull TextView messageTv,
      @NonNull TextInputEditText otpInput, @NonNull ErrorTextCenteredTextInputLayout otpInputLayout,
      @NonNull MaterialButton retryButton, @NonNull Group successGroup,
      @NonNull SuccessLayoutBinding successLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tryAgainButton, @NonNull Group tryAgainGroup,
      @NonNull TextView tvOtpPhone, @NonNull TextView tvResendOtpAction,
      @NonNull TextView tvResendOtpLabel, @NonNull TextView tvSecurityCode,
      @NonNull TextView tvSecurityHelper, @NonNull TextView tvSecurityLabel) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.errorGroup = errorGroup;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.mainGroup = mainGroup;
    this.messageIv = messageIv;
    this.messageRefreshTv = messageRefreshTv;
    this.messageTryAgainIv = messageTryAgainIv;
    this.messageTryAgainRefreshTv = messageTryAgainRefreshTv;
    this.messageTryAgainTv = messageTryAgainTv;
    this.messageTv = messageTv;
    this.otpInput = otpInput;
    this.otpInputLayout = otpInputLayout;
    this.retryButton = retryButton;
    // retryBtn and retryButton hold one reference, so setting a click listener through either one
    // replaces a listener set through the other.
    this.retryBtn = retryButton;
    this.successGroup = successGroup;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
    this.tryAgainBtn = tryAgainButton;
    this.tryAgainGroup = tryAgainGroup;
    this.tvOtpPhone = tvOtpPhone;
    this.tvResendOtpAction = tvResendOtpAction;
    this.tvResendOtpLabel = tvResendOtpLabel;
    this.tvSecurityCode = tvSecurityCode;
    this.tvSecurityHelper = tvSecurityHelper;
    this.tvSecurityLabel = tvSecurityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout params and attaching
   * is done by hand below; attachToParent true needs a non-null parent, because parent.addView is
   * called with no null check.
   */
  @NonNull
  public static ProfileOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachToRoot was false, the view returned by inflate is the layout's own root and
    // not the parent, which is what bind expects.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the listed ids; ViewBindings.findChildViewById searches
   * the children of rootView, and the first missing id ends the scan with later ids left
   * unchecked.
   */
  @NonNull
  public static ProfileOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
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
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included view is wrapped right after its lookup, before any later id is checked.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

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
      ErrorTextCenteredTextInputLayout otpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      // The local is named retryButton but is resolved from retry_btn; renaming the id in the
      // layout means changing this constant.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.success_layout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      // SuccessLayoutBinding.bind throws its own NullPointerException if either of its two ids is
      // absent under success_layout, so this call can end bind with an id from the nested layout
      // rather than one listed here.
      SuccessLayoutBinding binding_successLayout = SuccessLayoutBinding.bind(successLayout);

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

      // Arguments must follow the constructor's parameter order; many neighbouring parameters
      // share a type such as TextView or Group, so a swap still compiles and binds the wrong view.
      return new ProfileOtpBinding((ConstraintLayout) rootView, buttonConfirm, errorGroup,
          loadingGroup, binding_loadingLayout, mainGroup, messageIv, messageRefreshTv,
          messageTryAgainIv, messageTryAgainRefreshTv, messageTryAgainTv, messageTv, otpInput,
          otpInputLayout, retryButton, successGroup, binding_successLayout, toolbar, tryAgainButton,
          tryAgainGroup, tvOtpPhone, tvResendOtpAction, tvResendOtpLabel, tvSecurityCode,
          tvSecurityHelper, tvSecurityLabel);
    }
    // id still holds the last constant assigned before the break, so getResourceName names the
    // missing view; for example, if toolbar is absent the message ends with a name of the form
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
