/*
 * Binds the item_point_history layout to seven typed fields: a Barrier, a divider view, an icon
 * and four text views. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up each child by id and stops at the first one absent, throwing an exception that names
 * it. Otherwise it returns an immutable binding whose getRoot is the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;

public final class PointHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier, a helper that sits at the far edge of the views it references;
   * bind finds it under R.id.barrier.
   */
  @NonNull
  public final Barrier barrierItem;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemValue;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private PointHistoryItemBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrierItem,
      @NonNull View itemDivider, @NonNull TextView itemHeader, @NonNull ImageView itemIcon,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle, @NonNull TextView itemValue) {
    this.root = root;
    this.barrierItem = barrierItem;
    this.itemDivider = itemDivider;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the root's layout params. The explicit
    // addView attaches when requested and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so at a break it names exactly the view that failed.
    // Views after it are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrierItem = ViewBindings.findChildViewById(rootView, id);
      if (barrierItem == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_header;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all seven lookups succeed.
      return new PointHistoryItemBinding((ConstraintLayout) rootView, barrierItem, itemDivider,
          itemHeader, itemIcon, itemSubtitle, itemTitle, itemValue);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
