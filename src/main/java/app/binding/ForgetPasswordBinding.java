/*
 * Holds typed references to the views of the activity_forget_password layout, so callers reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up every required child by id in a fixed order, then either
 * returns a fully populated instance or throws naming the first absent id. Three included
 * sub-layouts are wrapped in their own binding objects, and two input fields are exposed under a
 * second name that holds the same reference. Instances are immutable after construction.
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

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgetPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the passed view to ConstraintLayout
   * only when constructing, after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonConfirmEmail;

  @NonNull
  public final MaterialButton buttonConfirmPassword;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so each
   * Group field here can show or hide its section as one unit.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final TextInputEditText inputEmail;

  /** Same view as inputEmail. */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final MaterialButton buttonEmailSent;

  @NonNull
  public final Group groupEmailSent;

  @NonNull
  public final TextView textEmailSentSubtitle;

  @NonNull
  public final TextView textEmailSentTitle;

  @NonNull
  public final TextView textEmailSubtitle;

  @NonNull
  public final TextView textEmailTitle;

  @NonNull
  public final MaterialButton buttonError;

  @NonNull
  public final Group groupError;

  /**
   * Nested binding for the included error layout, built in bind from the view found under
   * R.id.error_layout.
   */
  @NonNull
  public final CommonErrorBinding errorLayout;

  @NonNull
  public final Group groupLoading;

  /**
   * Nested binding built the same way from the view under R.id.loading_layout.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Group groupPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  /** Same view as inputPassword. */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextView textPasswordSubtitle;

  @NonNull
  public final TextView textPasswordTitle;

  @NonNull
  public final MaterialButton buttonSuccess;

  @NonNull
  public final Group groupSuccess;

  /**
   * Nested binding built from the view under R.id.success_layout.
   */
  @NonNull
  public final SuccessLayoutBinding successLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so an instance can only come from bind, which passes it only views it actually found.
   */
  private ForgetPasswordBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonConfirmEmail, @NonNull MaterialButton buttonConfirmPassword,
      @NonNull Group groupEmail, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull MaterialButton buttonEmailSent,
      @NonNull Group groupEmailSent, @NonNull TextView textEmailSentSubtitle,
      @NonNull TextView textEmailSentTitle, @NonNull TextView textEmailSubtitle,
      @NonNull TextView textEmailTitle, @NonNull MaterialButton buttonError,
      @NonNull Group groupError, @NonNull CommonErrorBinding errorLayout,
      @NonNull Group groupLoading, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull Group groupPassword, @NonNull TextInputEditText inputPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextView textPasswordSubtitle,
      @NonNull TextView textPasswordTitle, @NonNull MaterialButton buttonSuccess,
      @NonNull Group groupSuccess, @NonNull SuccessLayoutBinding successLayout,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.buttonConfirmEmail = buttonConfirmEmail;
    this.buttonConfirmPassword = buttonConfirmPassword;
    this.groupEmail = groupEmail;
    this.inputEmail = inputEmail;
    // Both fields hold one reference, so setting text or listeners through either name affects the
    // same widget.
    this.emailInput = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.buttonEmailSent = buttonEmailSent;
    this.groupEmailSent = groupEmailSent;
    this.textEmailSentSubtitle = textEmailSentSubtitle;
    this.textEmailSentTitle = textEmailSentTitle;
    this.textEmailSubtitle = textEmailSubtitle;
    this.textEmailTitle = textEmailTitle;
    this.buttonError = buttonError;
    this.groupError = groupError;
    this.errorLayout = errorLayout;
    this.groupLoading = groupLoading;
    this.loadingLayout = loadingLayout;
    this.groupPassword = groupPassword;
    this.inputPassword = inputPassword;
    // Both fields hold one reference, so reading the password through either name gives the same
    // value.
    this.passwordInput = inputPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.textPasswordSubtitle = textPasswordSubtitle;
    this.textPasswordTitle = textPasswordTitle;
    this.buttonSuccess = buttonSuccess;
    this.groupSuccess = groupSuccess;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view passed to bind, which is the view to set as content or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no container and no attachment by delegating to the three-argument overload;
   * without a parent, the root gets no layout params derived from one.
   */
  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root;
    // attaching is done by the explicit addView below when requested.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried, skipping
    // the return so only the error path below runs. Later views are never searched once one is
    // missing.
    missingId: {
      id = R.id.confirm_email_btn;
      // findChildViewById returns whatever type the variable declares, so a view of a different
      // class under this id fails with ClassCastException at the assignment rather than taking the
      // missing-view path.
      MaterialButton buttonConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmEmail == null) {
        break missingId;
      }

      id = R.id.confirm_password_btn;
      MaterialButton buttonConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPassword == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.email_sent_btn;
      MaterialButton buttonEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmailSent == null) {
        break missingId;
      }

      id = R.id.email_sent_group;
      Group groupEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailSent == null) {
        break missingId;
      }

      id = R.id.email_sent_subtitle;
      TextView textEmailSentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmailSentSubtitle == null) {
        break missingId;
      }

      id = R.id.email_sent_title;
      TextView textEmailSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmailSentTitle == null) {
        break missingId;
      }

      id = R.id.email_subtitle;
      TextView textEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView textEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmailTitle == null) {
        break missingId;
      }

      id = R.id.error_btn;
      MaterialButton buttonError = ViewBindings.findChildViewById(rootView, id);
      if (buttonError == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is built immediately from the found view, before the remaining lookups
      // run.
      CommonErrorBinding binding_errorLayout = CommonErrorBinding.bind(errorLayout);

      id = R.id.loading_group;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.password_group;
      Group groupPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupPassword == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.password_subtitle;
      TextView textPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView textPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordTitle == null) {
        break missingId;
      }

      id = R.id.success_btn;
      MaterialButton buttonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuccess == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.success_layout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      SuccessLayoutBinding binding_successLayout = SuccessLayoutBinding.bind(successLayout);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a layout rooted at another type fails
      // with ClassCastException after all lookups, not with the missing-view message.
      return new ForgetPasswordBinding((ConstraintLayout) rootView, buttonConfirmEmail,
          buttonConfirmPassword, groupEmail, inputEmail, inputLayoutEmail, buttonEmailSent,
          groupEmailSent, textEmailSentSubtitle, textEmailSentTitle, textEmailSubtitle,
          textEmailTitle, buttonError, groupError, binding_errorLayout, groupLoading,
          binding_loadingLayout, groupPassword, inputPassword, inputLayoutPassword,
          textPasswordSubtitle, textPasswordTitle, buttonSuccess, groupSuccess, binding_successLayout,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry). For example, if confirm_password_btn is the first absent
    // view, the message names that entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind before any instance is created, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
