/*
 * Binds the fragment_register_email layout to typed fields: a done button, the verify, message and
 * loading groups, the register headline and body texts, a resend text and the toolbar. inflate
 * inflates the layout and passes its root to bind. bind finds each required id in turn, wraps the
 * included loading and message views in their own bindings, and throws on the first id it cannot
 * find.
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

public final class RegisterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id done_btn.
   */
  @NonNull
  public final MaterialButton doneButton;

  /** Same view as doneButton. */
  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Group messageGroup;

  /**
   * Holds CommonErrorBinding.bind applied to the message_layout view, not the view itself.
   */
  @NonNull
  public final CommonErrorBinding messageLayout;

  @NonNull
  public final TextView registerMsgBody;

  @NonNull
  public final TextView registerMsgHeadline;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Group verifyGroup;

  /**
   * Private and reached only from bind; doneBtn has no parameter of its own and is set from
   * doneButton.
   */
  private RegisterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull Group loadingGroup,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull Group messageGroup,
      @NonNull CommonErrorBinding messageLayout, @NonNull TextView registerMsgBody,
      @NonNull TextView registerMsgHeadline, @NonNull TextView resendTv,
      @NonNull MaterialToolbar toolbar, @NonNull Group verifyGroup) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.doneBtn = doneButton;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.messageGroup = messageGroup;
    this.messageLayout = messageLayout;
    this.registerMsgBody = registerMsgBody;
    this.registerMsgHeadline = registerMsgHeadline;
    this.resendTv = resendTv;
    this.toolbar = toolbar;
    this.verifyGroup = verifyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, as parent.addView is called unchecked; inflating
   * with attachToRoot false lets a given parent supply layout params while attaching stays under
   * this method's control.
   */
  @NonNull
  public static RegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported when several are missing: if both done_btn and
   * toolbar are absent, the message names done_btn, because the scan stops at the first failure.
   */
  @NonNull
  public static RegisterEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.done_btn;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      id = R.id.message_group;
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.message_layout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // Wrapped right after its lookup and before register_msg_body is checked.
      CommonErrorBinding binding_messageLayout = CommonErrorBinding.bind(messageLayout);

      id = R.id.register_msg_body;
      TextView registerMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (registerMsgBody == null) {
        break missingId;
      }

      id = R.id.register_msg_headline;
      TextView registerMsgHeadline = ViewBindings.findChildViewById(rootView, id);
      if (registerMsgHeadline == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_group;
      Group verifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (verifyGroup == null) {
        break missingId;
      }

      // The root cast requires fragment_register_email to have a ConstraintLayout root; any other
      // root type throws ClassCastException here, after every id has been found.
      return new RegisterEmailBinding((ConstraintLayout) rootView, doneButton, loadingGroup,
          binding_loadingLayout, messageGroup, binding_messageLayout, registerMsgBody,
          registerMsgHeadline, resendTv, toolbar, verifyGroup);
    }
    // id holds the constant of the failed lookup, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
