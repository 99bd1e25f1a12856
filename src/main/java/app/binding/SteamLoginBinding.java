/*
 * Binds the views of R.layout.activity_steam_login into one object: an email entry area, a reward
 * area, a toolbar and a WebView. inflate creates the tree and hands its root to bind, which
 * resolves twelve ids and either builds the binding or throws an exception naming the first id it
 * could not find. The included congrats layout becomes a nested PointCongratsBinding. Two pairs of
 * public fields each share one object, so either name reaches the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final and without setters; each instance holds the views of one inflated tree, and getRoot
 * returns that tree's root.
 */
public final class SteamLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText emailEditText;

  /** Same view as emailEditText. */
  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final Group emailGroup;

  @NonNull
  public final PointCongratsBinding congratsLayout;

  /** Same view as congratsLayout. */
  @NonNull
  public final PointCongratsBinding layoutCongrats;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView steamLoginWebView;

  private SteamLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerButton, @NonNull ConstraintLayout emailLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputEditText emailEditText,
      @NonNull Group emailGroup, @NonNull PointCongratsBinding congratsLayout,
      @NonNull Group rewardGroup, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView emailLabel, @NonNull TextView headerTextView,
      @NonNull MaterialToolbar toolbar, @NonNull WebView steamLoginWebView) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.emailLayout = emailLayout;
    this.coordinator = coordinator;
    this.emailEditText = emailEditText;
    // The alias is copied from the same constructor argument instead of being looked up, so the
    // layout needs no second id for it; the same holds for layoutCongrats below.
    this.editTextEmail = emailEditText;
    this.emailGroup = emailGroup;
    this.congratsLayout = congratsLayout;
    this.layoutCongrats = congratsLayout;
    this.rewardGroup = rewardGroup;
    this.emailInputLayout = emailInputLayout;
    this.emailLabel = emailLabel;
    this.headerTextView = headerTextView;
    this.toolbar = toolbar;
    this.steamLoginWebView = steamLoginWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach set to false, so the root's layout_ attributes are not turned
   * into layout params and nothing is attached; the caller adds the root to a parent, for example
   * through setContentView.
   */
  @NonNull
  public static SteamLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, since addView is called on it; inflating with
   * attach set to false first lets the parent supply layout params before the single addView.
   */
  @NonNull
  public static SteamLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_steam_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteamLoginBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Ids are checked in alphabetical order of their names, and id keeps the one just tried, so
    // with several views absent the first in that order is reported: if both coordinator and
    // toolbar were missing, the message names coordinator.
    missingId: {
      id = R.id.button_register;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.constraint_email;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.layout_congrats;
      // The included congrats layout is fetched as a plain View and is bound only after the null
      // check, so PointCongratsBinding.bind never receives null.
      View congratsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratsLayout == null) {
        break missingId;
      }
      PointCongratsBinding binding_congratsLayout = PointCongratsBinding.bind(congratsLayout);

      id = R.id.reward_group;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.text_label_email_input;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_steam_login;
      WebView steamLoginWebView = ViewBindings.findChildViewById(rootView, id);
      if (steamLoginWebView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new SteamLoginBinding((ConstraintLayout) rootView, registerButton, emailLayout,
          coordinator, emailEditText, emailGroup, binding_congratsLayout, rewardGroup,
          emailInputLayout, emailLabel, headerTextView, toolbar, steamLoginWebView);
    }
    // getResourceName runs only on failure and yields a name of the form package:type/entry for
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
