/*
 * Binds the verification screen layout: a toolbar, headline and body texts, a resend text, an okay
 * button, three constraint Groups, and two included sub-layouts that get their own binding
 * objects. inflate creates the tree and forwards its root to bind. bind resolves each view by id
 * in declaration order, binds the included layouts through their own classes, and throws naming
 * the first id it cannot find. A built binding therefore holds no null field, and contentLayout
 * and getRoot() point at the same root.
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

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references as one unit, so
   * the three Group fields each act as a single switch.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final Group messageGroup;

  @NonNull
  public final CommonErrorBinding messageLayout;

  @NonNull
  public final MaterialButton okayBtn;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView verifyMsgBody;

  @NonNull
  public final TextView verifyMsgHeadline;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Group loadingGroup,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull Group mainGroup,
      @NonNull Group messageGroup, @NonNull CommonErrorBinding messageLayout,
      @NonNull MaterialButton okayBtn, @NonNull TextView resendTv,
      @NonNull MaterialToolbar toolbar, @NonNull TextView verifyMsgBody,
      @NonNull TextView verifyMsgHeadline, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.mainGroup = mainGroup;
    this.messageGroup = messageGroup;
    this.messageLayout = messageLayout;
    this.okayBtn = okayBtn;
    this.resendTv = resendTv;
    this.toolbar = toolbar;
    this.verifyMsgBody = verifyMsgBody;
    this.verifyMsgHeadline = verifyMsgHeadline;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and a caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // The include root is first found as a plain View so its null check comes before the nested
      // bind call. The nested binding is built only once the included root exists.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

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
      CommonErrorBinding messageLayoutBinding = CommonErrorBinding.bind(messageLayout);

      id = R.id.okay_btn;
      MaterialButton okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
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

      id = R.id.verify_msg_body;
      TextView verifyMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (verifyMsgBody == null) {
        break missingId;
      }

      id = R.id.verify_msg_headline;
      TextView verifyMsgHeadline = ViewBindings.findChildViewById(rootView, id);
      if (verifyMsgHeadline == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up. The root is cast again for rootView in the
      // constructor call, so both fields hold the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ActivityVerifyBinding((ConstraintLayout) rootView, loadingGroup, loadingLayoutBinding, mainGroup, messageGroup, messageLayoutBinding, okayBtn, resendTv, toolbar, verifyMsgBody, verifyMsgHeadline, contentLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // layout lacking resend_tv reports that name, and toolbar and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
