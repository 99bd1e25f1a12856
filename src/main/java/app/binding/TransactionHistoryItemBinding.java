/*
 * Binds one row of the item_transaction_history layout with a FrameLayout root. The row holds a
 * product image and the name, id, date, price, status and payment-method texts, along with three
 * buttons and three plain views with line ids. bind looks up the thirteen children by id in a
 * fixed order, stops at the first missing one with a NullPointerException naming it, and otherwise
 * builds the binding. inflate builds the row from the resource before binding it. productImage is
 * also exposed under a second field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind or inflate; every field is final and refers to a view inside the
 * FrameLayout that getRoot returns.
 */
public final class TransactionHistoryItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton contactSupportButton;

  public final MaterialButton reorderButton;

  /**
   * Filled from button_view_code; like the other two buttons, it must be a MaterialButton for the
   * cast in bind to pass.
   */
  public final MaterialButton viewCodeButton;

  public final ImageView productImage;

  /** Same view as productImage. */
  public final ImageView imageViewProduct;

  public final TextView paymentMethodText;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView transactionDateText;

  public final TextView transactionIdText;

  public final TextView transactionNameText;

  /**
   * Kept as plain View, so for view_line_1 to view_line_3 bind checks only that a view exists,
   * whatever its class.
   */
  public final View line1;

  public final View line2;

  public final View line3;

  /**
   * The parameters follow the order of the lookups in bind. productImage is stored twice, and the
   * three line views come last.
   */
  private TransactionHistoryItemBinding(FrameLayout rootView,
      MaterialButton contactSupportButton,
      MaterialButton reorderButton, MaterialButton viewCodeButton,
      ImageView productImage, TextView paymentMethodText,
      TextView priceText, TextView statusText,
      TextView transactionDateText, TextView transactionIdText,
      TextView transactionNameText, View line1,
      View line2, View line3) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.reorderButton = reorderButton;
    this.viewCodeButton = viewCodeButton;
    this.productImage = productImage;
    // A second reference to the same ImageView, not a second lookup; changes through either field
    // affect the one view.
    this.imageViewProduct = productImage;
    this.paymentMethodText = paymentMethodText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.transactionDateText = transactionDateText;
    this.transactionIdText = transactionIdText;
    this.transactionNameText = transactionNameText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: the row must contain all thirteen ids. One missing id ends bind with an
   * exception, so a returned binding never has a null field.
   */
  public static TransactionHistoryItemBinding bind(View rootView) {
    int id;
    // Each required child is looked up in turn; a missing one breaks out with its id.
    missingId: {
      // id is reassigned before each lookup. If button_view_code is absent, the contact-support
      // and reorder buttons are found, id becomes R.id.button_view_code, the break skips the ten
      // later lookups, and the exception names button_view_code.
      id = R.id.button_contact_support;
      MaterialButton contactSupportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.button_reorder;
      MaterialButton reorderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.button_view_code;
      MaterialButton viewCodeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewCodeButton == null) {
        break missingId;
      }

      id = R.id.image_view_product;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method;
      TextView paymentMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_date;
      TextView transactionDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_id;
      TextView transactionIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_name;
      TextView transactionNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionNameText == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // No cast here, so a null result is the only way this lookup can fail.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all thirteen lookups succeeded; a root of
      // another class throws a ClassCastException here.
      return new TransactionHistoryItemBinding((FrameLayout) rootView, contactSupportButton,
          reorderButton, viewCodeButton, productImage, paymentMethodText, priceText, statusText,
          transactionDateText, transactionIdText, transactionNameText, line1, line2, line3);
    }
    // Reached only through a break; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TransactionHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is decided below.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView is called on
      // null.
      parent.addView(root);
    }
    // bind runs after attaching, so a row missing a child throws even if it was already added to
    // parent.
    return bind(root);
  }
}
