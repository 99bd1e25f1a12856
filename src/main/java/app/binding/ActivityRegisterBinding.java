/*
 * Gives typed, final references to the child views of the activity_register layout, so callers do
 * not need repeated findViewById calls. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each required child by id and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When bind succeeds, every field is filled
 * and getRoot returns the ConstraintLayout at the top of the layout.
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
import androidx.constraintlayout.widget.Guideline;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so a layout whose root is of another type fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is still a
   * required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuide;

  /**
   * ConstraintLayout Group fields, including mainGroup, messageGroup and verifyGroup, apply a
   * visibility set on the Group to all views it references. This lets a caller show or hide a
   * whole section with one call.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextView messageBodyTv;

  @NonNull
  public final Group messageGroup;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView registerBodyGreeting;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final TextView registerHeadlineGreeting;

  @NonNull
  public final TextView registerMsgBody;

  @NonNull
  public final TextView registerMsgHeadline;

  @NonNull
  public final ImageView registerSuccessMessageIv;

  @NonNull
  public final TextView registerTncTv;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Group verifyGroup;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check. Many
   * parameters share a type, such as the TextViews and the Groups, so a swapped pair in bind's
   * call would still compile but wire views to the wrong fields. Keep the two orders in step.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull Guideline horizontalGuide,
      @NonNull Group loadingGroup, @NonNull TextView loadingTv, @NonNull Group mainGroup,
      @NonNull TextView messageBodyTv, @NonNull Group messageGroup, @NonNull ImageView messageIv,
      @NonNull TextView messageTv, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull ProgressBar progressIndicator,
      @NonNull TextView registerBodyGreeting, @NonNull MaterialButton registerBtn,
      @NonNull TextView registerHeadlineGreeting, @NonNull TextView registerMsgBody,
      @NonNull TextView registerMsgHeadline, @NonNull ImageView registerSuccessMessageIv,
      @NonNull TextView registerTncTv, @NonNull TextView resendTv,
      @NonNull MaterialButton retryBtn, @NonNull MaterialToolbar toolbar,
      @NonNull Group verifyGroup) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.horizontalGuide = horizontalGuide;
    this.loadingGroup = loadingGroup;
    this.loadingTv = loadingTv;
    this.mainGroup = mainGroup;
    this.messageBodyTv = messageBodyTv;
    this.messageGroup = messageGroup;
    this.messageIv = messageIv;
    this.messageTv = messageTv;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.progressIndicator = progressIndicator;
    this.registerBodyGreeting = registerBodyGreeting;
    this.registerBtn = registerBtn;
    this.registerHeadlineGreeting = registerHeadlineGreeting;
    this.registerMsgBody = registerMsgBody;
    this.registerMsgHeadline = registerMsgHeadline;
    this.registerSuccessMessageIv = registerSuccessMessageIv;
    this.registerTncTv = registerTncTv;
    this.resendTv = resendTv;
    this.retryBtn = retryBtn;
    this.toolbar = toolbar;
    this.verifyGroup = verifyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received and cast, not a copy or a lookup result.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params for the new root. With
    // attachToRoot true, LayoutInflater would return the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The
    // block only completes normally through a break, so the lines after it run only on failure,
    // with id still holding the id that failed. For example, if done_btn is found but email_input
    // is not, id equals R.id.email_input at the break.
    missingId: {
      id = R.id.done_btn;
      // findChildViewById returns null when no matching view is found. If the view with this id is
      // not a MaterialButton, the cast throws ClassCastException instead. The same applies to
      // every cast below.
      MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so when several views are absent, the earliest one
      // here is the one reported.
      id = R.id.email_input;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_guide;
      Guideline horizontalGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.message_body_tv;
      TextView messageBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageBodyTv == null) {
        break missingId;
      }

      id = R.id.message_group;
      Group messageGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.register_body_greeting;
      TextView registerBodyGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerBodyGreeting == null) {
        break missingId;
      }

      id = R.id.register_btn;
      MaterialButton registerBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_headline_greeting;
      TextView registerHeadlineGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerHeadlineGreeting == null) {
        break missingId;
      }

      id = R.id.register_msg_body;
      TextView registerMsgBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerMsgBody == null) {
        break missingId;
      }

      id = R.id.register_msg_headline;
      TextView registerMsgHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerMsgHeadline == null) {
        break missingId;
      }

      id = R.id.register_success_message_iv;
      ImageView registerSuccessMessageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessMessageIv == null) {
        break missingId;
      }

      id = R.id.register_tnc_tv;
      TextView registerTncTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerTncTv == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView resendTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_group;
      Group verifyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (verifyGroup == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, doneButton, emailInput,
          emailInputLayout, horizontalGuide, loadingGroup, loadingTv, mainGroup, messageBodyTv,
          messageGroup, messageIv, messageTv, nameInput, nameInputLayout, passwordInput,
          passwordInputLayout, progressIndicator, registerBodyGreeting, registerBtn,
          registerHeadlineGreeting, registerMsgBody, registerMsgHeadline, registerSuccessMessageIv,
          registerTncTv, resendTv, retryBtn, toolbar, verifyGroup);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message. This
    // line is reached only through a break, never after a successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code that wants to handle a layout missing a
    // required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
