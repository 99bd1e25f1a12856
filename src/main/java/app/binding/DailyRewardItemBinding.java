/*
 * Binds one item_daily_reward view, whose root is a ConstraintLayout, to typed fields for its two
 * text views. inflate builds the item and passes it to bind, which looks up both text views and
 * throws with the missing ID if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;

public final class DailyRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyPointTv;

  @NonNull
  public final TextView dayTv;

  /**
   * Refers to the same object as rootView, so container and getRoot() are always the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  private DailyRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyPointTv, @NonNull TextView dayTv, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.dailyPointTv = dailyPointTv;
    this.dayTv = dayTv;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by addView after
    // inflation, not by the inflater.
    View root = inflater.inflate(R.layout.item_daily_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRewardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.daily_point_tv;
      TextView dailyPointTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // container is taken from the root itself rather than found by ID, so unlike the two text
      // views it can never be reported as missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new DailyRewardItemBinding((ConstraintLayout) rootView, dailyPointTv, dayTv,
          container);
    }
    // id still holds the ID whose lookup failed, since each step sets it before searching, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
