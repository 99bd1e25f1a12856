/*
 * Gives typed access to the views of the fragment_register_form layout, so callers do not look
 * each one up themselves. inflate builds the view tree and passes its root to bind. bind looks up
 * every required child by id and throws on the first one that is absent. Only once all lookups
 * succeed does it call the private constructor, which just stores the references. The class keeps
 * no state beyond those references; the alias fields and formRoot point at views already held
 * under another name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public final class FragmentRegisterFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references. This
   * lets a whole section be shown or hidden through one call instead of view by view.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final LinearLayout formContainerLayout;

  @NonNull
  public final TextView greetingBody;

  @NonNull
  public final TextView greetingHeadline;

  @NonNull
  public final Group loadingGroup;

  /**
   * Holds the binding of an included layout, not a plain view. bind finds the view under
   * loading_layout and wraps it with LoadingLayoutBinding.bind.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageRefreshTv;

  @NonNull
  public final TextView messageTv;

  /** Same view as messageTv. */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton registerBtn;

  /** Same view as registerBtn. */
  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextView registerTncTv;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The same object as rootView. bind gets it by casting the root rather than by an id lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout formRoot;

  /**
   * Reached only from bind, after every lookup has returned non-null, so each stored field honours
   * its NonNull annotation.
   */
  private FragmentRegisterFormBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorGroup,
      @NonNull ConstraintLayout formContainer, @NonNull LinearLayout formContainerLayout,
      @NonNull TextView greetingBody, @NonNull TextView greetingHeadline,
      @NonNull Group loadingGroup, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull Group mainGroup, @NonNull ScrollView mainScrollview, @NonNull ImageView messageIv,
      @NonNull TextView messageRefreshTv, @NonNull TextView messageTv,
      @NonNull MaterialButton registerBtn, @NonNull TextView registerTncTv,
      @NonNull MaterialButton retryBtn, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout formRoot) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.formContainer = formContainer;
    this.formContainerLayout = formContainerLayout;
    this.greetingBody = greetingBody;
    this.greetingHeadline = greetingHeadline;
    this.loadingGroup = loadingGroup;
    this.loadingLayout = loadingLayout;
    this.mainGroup = mainGroup;
    this.mainScrollview = mainScrollview;
    this.messageIv = messageIv;
    this.messageRefreshTv = messageRefreshTv;
    this.messageTv = messageTv;
    // One parameter fills both names, so messageTv and messageText can never refer to different
    // views.
    this.messageText = messageTv;
    this.registerBtn = registerBtn;
    this.registerButton = registerBtn;
    this.registerTncTv = registerTncTv;
    this.retryBtn = retryBtn;
    this.toolbar = toolbar;
    this.formRoot = formRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so the parent only supplies layout
    // params. With attach true it would return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_register_form, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires that rootView be the root inflated from this layout, since the result is built around
   * it.
   */
  @NonNull
  public static FragmentRegisterFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block. Control reaches the constructor call only when
    // all views are found, and otherwise falls through to the throw with id still set to the
    // failing lookup. Lookups run in alphabetical id order, so if both greeting_body and toolbar
    // are missing, only greeting_body is reported.
    missingId: {
      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.form_container;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.form_container_layout;
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      id = R.id.greeting_body;
      TextView greetingBody = ViewBindings.findChildViewById(rootView, id);
      if (greetingBody == null) {
        break missingId;
      }

      id = R.id.greeting_headline;
      TextView greetingHeadline = ViewBindings.findChildViewById(rootView, id);
      if (greetingHeadline == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Kept as a plain View because it is turned into its own binding on the next line, not
      // stored directly.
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

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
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

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.register_btn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_tnc_tv;
      TextView registerTncTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTncTv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No lookup is needed here; the root itself serves as formRoot.
      ConstraintLayout formRoot = (ConstraintLayout) rootView;

      return new FragmentRegisterFormBinding((ConstraintLayout) rootView, errorGroup, formContainer,
          formContainerLayout, greetingBody, greetingHeadline, loadingGroup, binding_loadingLayout,
          mainGroup, mainScrollview, messageIv, messageRefreshTv, messageTv, registerBtn,
          registerTncTv, retryBtn, toolbar, formRoot);
    }
    // getResourceName turns the numeric id into a "package:id/name" form. A missing form_container
    // therefore yields "Missing required view with ID: package:id/form_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
