/*
 * Gives typed access to the views of the activity_splash layout: an error group with a button and
 * text, and a loading group with a progress bar and text. inflate creates the tree and passes its
 * root to bind. bind resolves each child by id in alphabetical order and throws on the first
 * missing one. The private constructor then stores the views and sets two alias fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

public final class SplashBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton errorBtn;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorTv;

  /** Same view as errorTv. */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView loadingTv;

  /** Same view as loadingTv. */
  @NonNull
  public final TextView loadingText;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton errorBtn,
      @NonNull Group errorGroup, @NonNull TextView errorTv, @NonNull Group loadingGroup,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.errorBtn = errorBtn;
    this.errorGroup = errorGroup;
    this.errorTv = errorTv;
    // Both names take the same reference, so errorTv and errorText always point at one view.
    this.errorText = errorTv;
    this.loadingGroup = loadingGroup;
    this.loadingIndicator = loadingIndicator;
    this.loadingTv = loadingTv;
    this.loadingText = loadingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root unattached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets attach set to false so it returns the layout root. When
    // attachToParent is true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // Any null lookup breaks out here, skipping the return. id keeps the failing lookup for the
    // message.
    missingId: {
      id = R.id.error_btn;
      MaterialButton errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, errorBtn, errorGroup, errorTv,
          loadingGroup, loadingIndicator, loadingTv);
    }
    // Resolves the id to a "package:id/name" string for the message, e.g. "Missing required view
    // with ID: package:id/loading_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
