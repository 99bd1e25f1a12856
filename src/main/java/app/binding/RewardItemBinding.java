/*
 * Binds the item_rewards layout. inflate builds it under an optional parent, and bind gathers six
 * child views by ID plus the root, which is exposed both through getRoot and through the container
 * field. Only the three-argument inflate exists, so callers always state a parent and an attach
 * flag. A missing ID stops bind with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.card.MaterialCardView;

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final TextView denominationName;

  @NonNull
  public final TextView denominationValue;

  @NonNull
  public final ImageView imageItem;

  /**
   * The root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView soldText;

  private RewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull TextView denominationName,
      @NonNull TextView denominationValue, @NonNull ImageView imageItem,
      @NonNull ConstraintLayout container, @NonNull TextView pointText, @NonNull TextView soldText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.denominationName = denominationName;
    this.denominationValue = denominationValue;
    this.imageItem = imageItem;
    this.container = container;
    this.pointText = pointText;
    this.soldText = soldText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of parent, which is what
    // bind needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.denom_name_tv;
      TextView denominationName = ViewBindings.findChildViewById(rootView, id);
      if (denominationName == null) {
        break missingId;
      }

      id = R.id.denom_value_tv;
      TextView denominationValue = ViewBindings.findChildViewById(rootView, id);
      if (denominationValue == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // container is obtained by cast because lookups only search beneath rootView. The cast runs
      // after four lookups, so a root of another type fails here with ClassCastException before
      // point_tv and sold_tv are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.point_tv;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.sold_tv;
      TextView soldText = ViewBindings.findChildViewById(rootView, id);
      if (soldText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument, so the rootView and container fields
      // end up holding one object.
      return new RewardItemBinding((ConstraintLayout) rootView, cardImage, denominationName,
          denominationValue, imageItem, container, pointText, soldText);
    }
    // Reached only through a break, so id holds the failing ID. A missing sold_tv, for instance,
    // gives a message ending in :id/sold_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
