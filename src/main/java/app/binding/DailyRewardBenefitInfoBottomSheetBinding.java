/*
 * Binds the fragment_daily_reward_benefit_info_bottom_sheet layout and exposes its title, body,
 * image and an okay text view. Callers can inflate through inflate, which supplies the parent for
 * layout params and optionally attaches, before bind resolves each child. bind can also be called
 * on its own with a root inflated elsewhere. Resolution stops at the first missing id and throws,
 * so a partially filled binding is never returned.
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

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyRewardBenefitInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyRewardBenefitBody;

  @NonNull
  public final ImageView dailyRewardBenefitIv;

  @NonNull
  public final TextView dailyRewardBenefitOkay;

  @NonNull
  public final TextView dailyRewardBenefitTitle;

  /**
   * Every argument has already been checked non-null by bind; the constructor only stores them.
   */
  private DailyRewardBenefitInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyRewardBenefitBody, @NonNull ImageView dailyRewardBenefitIv,
      @NonNull TextView dailyRewardBenefitOkay, @NonNull TextView dailyRewardBenefitTitle) {
    this.rootView = rootView;
    this.dailyRewardBenefitBody = dailyRewardBenefitBody;
    this.dailyRewardBenefitIv = dailyRewardBenefitIv;
    this.dailyRewardBenefitOkay = dailyRewardBenefitOkay;
    this.dailyRewardBenefitTitle = dailyRewardBenefitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRewardBenefitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_reward_benefit_info_bottom_sheet, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRewardBenefitInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Checks run in the order body, image, okay, title. For a layout missing both the image and
    // the title, the error names only daily_reward_benefit_iv.
    missingId: {
      id = R.id.daily_reward_benefit_body;
      TextView dailyRewardBenefitBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardBenefitBody == null) {
        break missingId;
      }

      id = R.id.daily_reward_benefit_iv;
      ImageView dailyRewardBenefitIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardBenefitIv == null) {
        break missingId;
      }

      id = R.id.daily_reward_benefit_okay;
      TextView dailyRewardBenefitOkay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardBenefitOkay == null) {
        break missingId;
      }

      id = R.id.daily_reward_benefit_title;
      TextView dailyRewardBenefitTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardBenefitTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new DailyRewardBenefitInfoBottomSheetBinding((ConstraintLayout) rootView,
          dailyRewardBenefitBody, dailyRewardBenefitIv, dailyRewardBenefitOkay,
          dailyRewardBenefitTitle);
    }
    // Message example: "Missing required view with ID: " followed by
    // package:id/daily_reward_benefit_okay, when that child is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
