/*
 * Turns the payment PIN confirmation layout into typed references to its root, its two buttons,
 * its input field and layout, its two text views and its toolbar. The inflate overloads create the
 * view tree and then hand it to bind, which looks up each child and passes them all to the private
 * constructor. bind either returns a fully filled binding or throws, so no field is ever left
 * null. getRoot returns the root that bind cast to CoordinatorLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PinConfirmationPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  private final CoordinatorLayout rootView;

  public final MaterialButton buttonCancelTransaction;

  public final MaterialButton buttonConfirm;

  public final TextView errorMessage;

  public final TextInputEditText otpInput;

  public final TextInputLayout otpInputLayout;

  public final TextView otpMessageHelper;

  public final MaterialToolbar toolbar;

  private PinConfirmationPaymentBinding(CoordinatorLayout rootView,
      MaterialButton buttonCancelTransaction, MaterialButton buttonConfirm,
      TextView errorMessage, TextInputEditText otpInput,
      TextInputLayout otpInputLayout, TextView otpMessageHelper,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelTransaction = buttonCancelTransaction;
    this.buttonConfirm = buttonConfirm;
    this.errorMessage = errorMessage;
    this.otpInput = otpInput;
    this.otpInputLayout = otpInputLayout;
    this.otpMessageHelper = otpMessageHelper;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PinConfirmationPaymentBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are used while inflating, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static PinConfirmationPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout root
    // itself rather than the parent. bind needs that root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pin_confirmation_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's CoordinatorLayout root; any other view type fails the cast
   * before the binding is built.
   */
  public static PinConfirmationPaymentBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The id is set before each lookup so that, after a break, it holds the view that failed.
      // For example, if only button_confirm is absent, id stays R.id.button_confirm.
      id = R.id.button_cancel_transaction;
      MaterialButton buttonCancelTransaction = ViewBindings.findChildViewById(rootView, R.id.button_cancel_transaction);
      if (buttonCancelTransaction == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, R.id.button_confirm);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.error_message);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.otp_input;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, R.id.otp_input);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otp_input_layout;
      TextInputLayout otpInputLayout = ViewBindings.findChildViewById(rootView, R.id.otp_input_layout);
      if (otpInputLayout == null) {
        break missingId;
      }

      id = R.id.text_view_otp_message_helper;
      TextView otpMessageHelper = ViewBindings.findChildViewById(rootView, R.id.text_view_otp_message_helper);
      if (otpMessageHelper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new PinConfirmationPaymentBinding((CoordinatorLayout) rootView,
          buttonCancelTransaction, buttonConfirm, errorMessage, otpInput, otpInputLayout,
          otpMessageHelper, toolbar);
    }
    // getResourceName returns the full package:type/entry form of the id, and the exception
    // message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
