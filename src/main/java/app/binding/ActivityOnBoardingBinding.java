/*
 * Wraps the onboarding screen layout and exposes its two buttons, tab indicator and ViewPager2 as
 * final fields once it is bound. inflate delegates to inflateWithParent, which inflates the layout
 * and hands the root to bind. bind checks the four children in a fixed order and either builds the
 * binding or throws for the first missing id. The root itself must be a ConstraintLayout, because
 * bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getStartedBtn;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 uspPager;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getStartedBtn, @NonNull MaterialButton nextBtn,
      @NonNull TabLayout pageIndicator, @NonNull ViewPager2 uspPager) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.nextBtn = nextBtn;
    this.pageIndicator = pageIndicator;
    this.uspPager = uspPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the root is added to it here after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Example: if next_btn is absent, id still holds R.id.next_btn when the break runs. The
    // message then names that id, and page_indicator and usp_pager are never looked up.
    missingId: {
      id = R.id.get_started_btn;
      MaterialButton getStartedBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TabLayout pageIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.usp_pager;
      ViewPager2 uspPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (uspPager == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, getStartedBtn, nextBtn,
          pageIndicator, uspPager);
    }
    // getResourceName gives the full package:id/name form, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
