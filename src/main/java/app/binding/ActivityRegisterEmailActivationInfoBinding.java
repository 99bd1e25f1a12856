/*
 * Holds typed, final references to the views of the activity_register_email_activation_info
 * layout. inflate creates the layout and passes it to bind. bind resolves each required child in a
 * fixed order and either builds the object or throws a NullPointerException naming the first id it
 * could not find.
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

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterEmailActivationInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneBtn;

  /**
   * loadingGroup, messageGroup and verifyGroup are ConstraintLayout Groups; setting visibility on
   * one applies to every view it references.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final Group messageGroup;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView registerMsgBody;

  @NonNull
  public final TextView registerMsgHeadline;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Group verifyGroup;

  /**
   * Private, so instances come only from bind after all lookups succeed. Several parameters share
   * a type, so the argument order in bind must match this list.
   */
  private ActivityRegisterEmailActivationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneBtn, @NonNull Group loadingGroup, @NonNull TextView loadingTv,
      @NonNull Group messageGroup, @NonNull ImageView messageIv, @NonNull TextView messageTv,
      @NonNull ProgressBar progressIndicator, @NonNull TextView registerMsgBody,
      @NonNull TextView registerMsgHeadline, @NonNull TextView resendTv,
      @NonNull MaterialButton retryBtn, @NonNull MaterialToolbar toolbar,
      @NonNull Group verifyGroup) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.loadingGroup = loadingGroup;
    this.loadingTv = loadingTv;
    this.messageGroup = messageGroup;
    this.messageIv = messageIv;
    this.messageTv = messageTv;
    this.progressIndicator = progressIndicator;
    this.registerMsgBody = registerMsgBody;
    this.registerMsgHeadline = registerMsgHeadline;
    this.resendTv = resendTv;
    this.retryBtn = retryBtn;
    this.toolbar = toolbar;
    this.verifyGroup = verifyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterEmailActivationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEmailActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects. Attaching, when asked for, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.activity_register_email_activation_info, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the attach happens first, a failing bind leaves the new view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterEmailActivationInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id set to the id that was not found. The lines after the
    // block therefore run only on failure. If resend_tv were absent, everything before it would
    // pass and the message would name resend_tv.
    missingId: {
      id = R.id.done_btn;
      // A view that exists under this id but has another type raises ClassCastException here, not
      // the missing-view error.
      MaterialButton doneBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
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

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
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

      // Runs only after every lookup above returned non-null.
      return new ActivityRegisterEmailActivationInfoBinding((ConstraintLayout) rootView, doneBtn,
          loadingGroup, loadingTv, messageGroup, messageIv, messageTv, progressIndicator,
          registerMsgBody, registerMsgHeadline, resendTv, retryBtn, toolbar, verifyGroup);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
