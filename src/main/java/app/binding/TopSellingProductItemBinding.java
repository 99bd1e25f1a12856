/*
 * Binds one topselling_product_item layout to typed fields for a card, an image, and the name and
 * sold texts. inflate inflates the item and passes its root to bind. bind finds the four child ids
 * in order, throws on the first one missing, and exposes the root a second time as itemLayout.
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

public final class TopSellingProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSold;

  /**
   * Parameter order differs from field order, with itemLayout last; bind passes the same root
   * object for both rootView and itemLayout.
   */
  private TopSellingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView imageItem,
      @NonNull TextView textViewName, @NonNull TextView textViewSold,
      @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageItem = imageItem;
    this.textViewName = textViewName;
    this.textViewSold = textViewSold;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly; with
   * false, the item is returned unattached and the parent only supplies layout params.
   */
  @NonNull
  public static TopSellingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topselling_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSellingProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_sold;
      TextView textViewSold = ViewBindings.findChildViewById(rootView, id);
      if (textViewSold == null) {
        break missingId;
      }

      // itemLayout is the root cast again rather than a lookup, since findChildViewById searches
      // only children; getRoot() and itemLayout return the same object.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new TopSellingProductItemBinding((ConstraintLayout) rootView, cardImage, imageItem,
          textViewName, textViewSold, itemLayout);
    }
    // id names whichever of card_image, image_item, text_view_name or text_view_sold failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
