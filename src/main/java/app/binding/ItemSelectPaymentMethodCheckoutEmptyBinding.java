/*
 * Binds the item_select_payment_method_checkout_empty layout, whose root is a LinearLayout rather
 * than a ConstraintLayout, and exposes a title and a description text. inflate builds it and hands
 * the root to bind, which needs both ids present. Missing either one produces a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectPaymentMethodCheckoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTitle;

  private ItemSelectPaymentMethodCheckoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDesc, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout, so callers get the root's real type without a cast.
    return rootView;
  }

  @NonNull
  public static ItemSelectPaymentMethodCheckoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_payment_method_checkout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPaymentMethodCheckoutEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The description is checked before the title; if both are absent, the error names
    // text_view_desc.
    missingId: {
      id = R.id.text_view_desc;
      TextView textViewDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; if the layout's root changes type, this fails with
      // a ClassCastException.
      return new ItemSelectPaymentMethodCheckoutEmptyBinding((LinearLayout) rootView, textViewDesc,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
