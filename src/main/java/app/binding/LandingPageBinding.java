/*
 * Exposes typed references to the views of the activity_landing_page layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the tree and call bind. bind resolves every
 * required child by id in a fixed order and wraps the included congrats layout in its own binding.
 * It either returns the finished object or throws with the name of the first missing id. Three
 * views are published twice under different field names that share one reference, so either name
 * may be used.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LandingPageBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of most bindings here; bind
   * casts the root to this type when constructing.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final MaterialButton buttonFacebook;

  @NonNull
  public final MaterialButton buttonGoogle;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final MaterialButton buttonSteam;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoGoogle;

  /**
   * Nested binding for the included layout under R.id.layout_congrats, built from that view inside
   * bind.
   */
  @NonNull
  public final PointCongratsBinding layoutCongrats;

  @NonNull
  public final CircularProgressIndicator loadingButtonFacebook;

  @NonNull
  public final CircularProgressIndicator loadingButtonGoogle;

  /**
   * ConstraintLayout Group: toggling its visibility applies to each view it references, so
   * mainGroup and rewardGroup each switch a whole section at once.
   */
  @NonNull
  public final Group mainGroup;

  /** Same view as mainGroup. */
  @NonNull
  public final Group groupMain;

  /**
   * A ConstraintLayout found by R.id.parent inside the CoordinatorLayout root; it is a child view,
   * not the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout parent;

  /** Same view as parent. */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final Group rewardGroup;

  /** Same view as rewardGroup. */
  @NonNull
  public final Group groupReward;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView tncTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Private; only bind calls it, after every lookup has produced a non-null view.
   */
  private LandingPageBinding(@NonNull CoordinatorLayout root,
      @NonNull MaterialButton buttonFacebook, @NonNull MaterialButton buttonGoogle,
      @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonRegister,
      @NonNull MaterialButton buttonSteam, @NonNull ImageView imageLogo,
      @NonNull ImageView imageLogoGoogle, @NonNull PointCongratsBinding layoutCongrats,
      @NonNull CircularProgressIndicator loadingButtonFacebook,
      @NonNull CircularProgressIndicator loadingButtonGoogle, @NonNull Group mainGroup,
      @NonNull ConstraintLayout parent, @NonNull Group rewardGroup, @NonNull TextView textOr,
      @NonNull TextView tncTv, @NonNull MaterialToolbar toolbar, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.root = root;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.buttonSteam = buttonSteam;
    this.imageLogo = imageLogo;
    this.imageLogoGoogle = imageLogoGoogle;
    this.layoutCongrats = layoutCongrats;
    this.loadingButtonFacebook = loadingButtonFacebook;
    this.loadingButtonGoogle = loadingButtonGoogle;
    this.mainGroup = mainGroup;
    // Each alias gets the same argument as its partner, so groupMain == mainGroup, layoutParent ==
    // parent and groupReward == rewardGroup by reference.
    this.groupMain = mainGroup;
    this.parent = parent;
    this.layoutParent = parent;
    this.rewardGroup = rewardGroup;
    this.groupReward = rewardGroup;
    this.textOr = textOr;
    this.tncTv = tncTv;
    this.toolbar = toolbar;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static LandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attachment; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In this static method, parent is the container argument, not the parent field. Inflation is
    // unattached so parent only contributes layout params; addView attaches when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup; the first null breaks out with id naming that view,
    // and the views after it are not searched.
    missingId: {
      id = R.id.button_facebook;
      MaterialButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.button_google;
      MaterialButton buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_Register;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.button_steam;
      MaterialButton buttonSteam = ViewBindings.findChildViewById(rootView, id);
      if (buttonSteam == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_view_logo_google;
      ImageView imageLogoGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoGoogle == null) {
        break missingId;
      }

      id = R.id.layout_congrats;
      View layoutCongrats = ViewBindings.findChildViewById(rootView, id);
      if (layoutCongrats == null) {
        break missingId;
      }
      // The congrats view is bound as a nested binding right after it is found, before the
      // remaining lookups.
      PointCongratsBinding binding_layoutCongrats = PointCongratsBinding.bind(layoutCongrats);

      id = R.id.loading_button_facebook;
      CircularProgressIndicator loadingButtonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonFacebook == null) {
        break missingId;
      }

      id = R.id.loading_button_google;
      CircularProgressIndicator loadingButtonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonGoogle == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.parent;
      // findChildViewById returns the declared variable type, so a non-ConstraintLayout view under
      // R.id.parent fails with ClassCastException at this assignment.
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.reward_group;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.text_view_or;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.tnc_tv;
      TextView tncTv = ViewBindings.findChildViewById(rootView, id);
      if (tncTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so the layout's root must be that type
      // for bind to succeed.
      return new LandingPageBinding((CoordinatorLayout) rootView, buttonFacebook, buttonGoogle,
          buttonLogin, buttonRegister, buttonSteam, imageLogo, imageLogoGoogle, binding_layoutCongrats,
          loadingButtonFacebook, loadingButtonGoogle, mainGroup, parent, rewardGroup, textOr, tncTv,
          toolbar, viewLineLeft, viewLineRight);
    }
    // Reached only through a break. The id's resource name identifies the missing view; for
    // example, a layout lacking view_line_right is reported with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
