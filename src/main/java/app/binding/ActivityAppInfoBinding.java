/*
 * Binds the app-info screen layout to typed fields so callers can reach its views without repeated
 * id lookups. A caller gets an instance from one of the inflate methods, which build the view tree
 * and pass its root to bind, or by calling bind directly on a tree inflated elsewhere. bind looks
 * up each required child in a fixed order and throws at the first one that is absent, so a
 * constructed instance holds only non-null references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appImg,
      @NonNull TextView appVersionTv, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.appVersionTv = appVersionTv;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching happens below. With a non-null parent the
    // inflater still supplies the root's layout parameters, and bind always receives the inflated
    // root. Passing attachToParent as true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever break fires, id still holds the view that
    // was not found when control leaves the block.
    missingId: {
      id = R.id.app_img;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      // contentLayout is the root itself cast, not a child lookup, so it and getRoot() are the
      // same object. A root that is not a ConstraintLayout throws ClassCastException here instead
      // of taking the missing-view path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAppInfoBinding((ConstraintLayout) rootView, appImg, appVersionTv,
          contentLayout, guideline, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
