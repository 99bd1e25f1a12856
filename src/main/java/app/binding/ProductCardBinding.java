/*
 * Binds the item_home_product layout, rooted at a MaterialCardView, to an image view and a name
 * text view. inflate creates the tree, and bind finds both children by id, returning the binding
 * or throwing with the name of the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.card.MaterialCardView;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textName;

  private ProductCardBinding(@NonNull MaterialCardView root, @NonNull ImageView imageProduct,
      @NonNull TextView textName) {
    this.root = root;
    this.imageProduct = imageProduct;
    this.textName = textName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added explicitly, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If image_view_product is absent, the break happens with id still set to it, so
    // text_view_name is never checked.
    missingId: {
      id = R.id.image_view_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView here, so a layout rooted at another type fails with
      // ClassCastException after both lookups succeed.
      return new ProductCardBinding((MaterialCardView) rootView, imageProduct, textName);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
