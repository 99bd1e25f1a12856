/*
 * Provides typed access to the checkout summary views: a title, label and value text views for
 * product name, quantity and payment method, a p-point value with its hint label, a balance label,
 * an expand icon and a ConstraintLayout Group. inflate builds the view tree from
 * fragment_checkout_summary and passes its root to bind, which must find all twelve children
 * before it constructs the binding. The Group is bound like any other child, and each field is
 * final and set once in the private constructor.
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
import androidx.constraintlayout.widget.Group;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to each view it references, and the
   * layout, not this class, decides which views those are.
   */
  @NonNull
  public final Group groupSummaryExpand;

  @NonNull
  public final ImageView imageViewExpandSummary;

  @NonNull
  public final TextView pointBalanceLabel;

  @NonNull
  public final TextView textViewPPointHintLabel;

  @NonNull
  public final TextView textViewPPointValue;

  @NonNull
  public final TextView textViewPaymentMethodLabel;

  @NonNull
  public final TextView textViewPaymentMethodValue;

  @NonNull
  public final TextView textViewProductNameLabel;

  @NonNull
  public final TextView textViewProductNameValue;

  @NonNull
  public final TextView textViewQtyLabel;

  @NonNull
  public final TextView textViewQtyValue;

  @NonNull
  public final TextView textViewSummaryTitle;

  /**
   * Takes the twelve children in the same order bind resolves them. Adding a view means updating
   * the field, this signature, the lookup and the final constructor call together.
   */
  private FragmentCheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSummaryExpand, @NonNull ImageView imageViewExpandSummary,
      @NonNull TextView pointBalanceLabel, @NonNull TextView textViewPPointHintLabel,
      @NonNull TextView textViewPPointValue, @NonNull TextView textViewPaymentMethodLabel,
      @NonNull TextView textViewPaymentMethodValue, @NonNull TextView textViewProductNameLabel,
      @NonNull TextView textViewProductNameValue, @NonNull TextView textViewQtyLabel,
      @NonNull TextView textViewQtyValue, @NonNull TextView textViewSummaryTitle) {
    this.rootView = rootView;
    this.groupSummaryExpand = groupSummaryExpand;
    this.imageViewExpandSummary = imageViewExpandSummary;
    this.pointBalanceLabel = pointBalanceLabel;
    this.textViewPPointHintLabel = textViewPPointHintLabel;
    this.textViewPPointValue = textViewPPointValue;
    this.textViewPaymentMethodLabel = textViewPaymentMethodLabel;
    this.textViewPaymentMethodValue = textViewPaymentMethodValue;
    this.textViewProductNameLabel = textViewProductNameLabel;
    this.textViewProductNameValue = textViewProductNameValue;
    this.textViewQtyLabel = textViewQtyLabel;
    this.textViewQtyValue = textViewQtyValue;
    this.textViewSummaryTitle = textViewSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // summary root itself instead of the parent.
    View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Each step stores the id before its lookup, so on any break id names exactly the view that
    // failed. For example, a layout lacking text_view_qty_value fails after ten successful lookups
    // and reports that id.
    missingId: {
      id = R.id.group_summary_expand;
      // The cast to Group fails with a ClassCastException if a view of another type carries this
      // id.
      Group groupSummaryExpand = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryExpand == null) {
        break missingId;
      }

      id = R.id.image_view_expand_summary;
      ImageView imageViewExpandSummary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandSummary == null) {
        break missingId;
      }

      id = R.id.point_balance_label;
      TextView pointBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceLabel == null) {
        break missingId;
      }

      // text_view_p_point_hint_label is checked before text_view_p_point_value, the same order as
      // the constructor arguments.
      id = R.id.text_view_p_point_hint_label;
      TextView textViewPPointHintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPPointHintLabel == null) {
        break missingId;
      }

      id = R.id.text_view_p_point_value;
      TextView textViewPPointValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPPointValue == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method_label;
      TextView textViewPaymentMethodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method_value;
      TextView textViewPaymentMethodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.text_view_product_name_label;
      TextView textViewProductNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProductNameLabel == null) {
        break missingId;
      }

      id = R.id.text_view_product_name_value;
      TextView textViewProductNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProductNameValue == null) {
        break missingId;
      }

      id = R.id.text_view_qty_label;
      TextView textViewQtyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewQtyLabel == null) {
        break missingId;
      }

      id = R.id.text_view_qty_value;
      TextView textViewQtyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewQtyValue == null) {
        break missingId;
      }

      id = R.id.text_view_summary_title;
      TextView textViewSummaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast requires a ConstraintLayout
      // root.
      return new FragmentCheckoutSummaryBinding((ConstraintLayout) rootView, groupSummaryExpand,
          imageViewExpandSummary, pointBalanceLabel, textViewPPointHintLabel, textViewPPointValue,
          textViewPaymentMethodLabel, textViewPaymentMethodValue, textViewProductNameLabel,
          textViewProductNameValue, textViewQtyLabel, textViewQtyValue, textViewSummaryTitle);
    }
    // getResourceName turns the numeric id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
