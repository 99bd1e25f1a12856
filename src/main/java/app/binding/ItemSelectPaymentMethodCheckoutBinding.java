/*
 * Binds one payment method item whose layout holds both the item content and its own state views.
 * The item content is three nested ConstraintLayouts, a logo, current point, textViewOriPrice and
 * price texts, a default-payment text and a selection marker. The state views are loading, empty,
 * error and list Groups with a Lottie progress view, status texts and a retry button. inflate
 * creates the item root and passes it to bind, which resolves eighteen child ids in a fixed order
 * and builds the binding only when all are found. The first absent id ends the lookup and is
 * reported in a NullPointerException, so every returned field is non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectPaymentMethodCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTryAgain;

  /**
   * constraintMain, constraintPaymentMethodBg and constraintRoot are three separate nested
   * ConstraintLayouts found by id under the root; none of them is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintPaymentMethodBg;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Each of the four Group fields controls the visibility of the views it references in the
   * layout; that membership is defined in the layout, not here.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final LottieAnimationView progressItem;

  @NonNull
  public final TextView textViewCurrentPoint;

  @NonNull
  public final TextView textViewDefaultPayment;

  @NonNull
  public final TextView textViewEmptyError;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewNetworkError;

  @NonNull
  public final TextView textViewOriPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final View viewSelected;

  /**
   * Nineteen arguments: the root plus eighteen children, in the same order bind looks them up.
   * Keep the field, parameter, lookup and final call aligned when adding a view.
   */
  private ItemSelectPaymentMethodCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTryAgain, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout constraintPaymentMethodBg,
      @NonNull ConstraintLayout constraintRoot, @NonNull Group emptyGroup,
      @NonNull Group errorGroup, @NonNull ImageView imageViewLogo, @NonNull Group listGroup,
      @NonNull Group loadingGroup, @NonNull LottieAnimationView progressItem,
      @NonNull TextView textViewCurrentPoint, @NonNull TextView textViewDefaultPayment,
      @NonNull TextView textViewEmptyError, @NonNull TextView textViewLoading,
      @NonNull TextView textViewNetworkError, @NonNull TextView textViewOriPrice,
      @NonNull TextView textViewPrice, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.constraintMain = constraintMain;
    this.constraintPaymentMethodBg = constraintPaymentMethodBg;
    this.constraintRoot = constraintRoot;
    this.emptyGroup = emptyGroup;
    this.errorGroup = errorGroup;
    this.imageViewLogo = imageViewLogo;
    this.listGroup = listGroup;
    this.loadingGroup = loadingGroup;
    this.progressItem = progressItem;
    this.textViewCurrentPoint = textViewCurrentPoint;
    this.textViewDefaultPayment = textViewDefaultPayment;
    this.textViewEmptyError = textViewEmptyError;
    this.textViewLoading = textViewLoading;
    this.textViewNetworkError = textViewNetworkError;
    this.textViewOriPrice = textViewOriPrice;
    this.textViewPrice = textViewPrice;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on it.
   */
  @NonNull
  public static ItemSelectPaymentMethodCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_select_payment_method_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPaymentMethodCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is set before each lookup, so it names the view being checked when a break occurs.
    // Example: with text_view_ori_price absent, fifteen lookups succeed and id holds
    // R.id.text_view_ori_price; text_view_price and view_selected are never checked.
    missingId: {
      id = R.id.button_try_again;
      MaterialButton buttonTryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.constraint_main;
      // The cast fails with a ClassCastException if the view with this id is not a
      // ConstraintLayout.
      ConstraintLayout constraintMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.constraint_payment_method_bg;
      ConstraintLayout constraintPaymentMethodBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPaymentMethodBg == null) {
        break missingId;
      }

      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      // image_view_logo is also the id of the offline screen's logo, but this lookup only searches
      // this item's root.
      id = R.id.image_view_logo;
      ImageView imageViewLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.list_group;
      Group listGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.progress_item;
      // The progress view must be a LottieAnimationView; a plain view under progress_item fails
      // the cast.
      LottieAnimationView progressItem = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
        break missingId;
      }

      // The point and default-payment texts are looked up before the state texts. This order only
      // matters for which id the error reports when several are absent.
      id = R.id.text_view_current_point;
      TextView textViewCurrentPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPoint == null) {
        break missingId;
      }

      id = R.id.text_view_default_payment;
      TextView textViewDefaultPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDefaultPayment == null) {
        break missingId;
      }

      id = R.id.text_view_empty_error;
      TextView textViewEmptyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyError == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.text_view_network_error;
      TextView textViewNetworkError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNetworkError == null) {
        break missingId;
      }

      id = R.id.text_view_ori_price;
      TextView textViewOriPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOriPrice == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // Not cast, so a view of any type carrying view_selected passes.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root must itself be a
      // ConstraintLayout for this cast.
      return new ItemSelectPaymentMethodCheckoutBinding((ConstraintLayout) rootView,
          buttonTryAgain, constraintMain, constraintPaymentMethodBg, constraintRoot, emptyGroup,
          errorGroup, imageViewLogo, listGroup, loadingGroup, progressItem, textViewCurrentPoint,
          textViewDefaultPayment, textViewEmptyError, textViewLoading, textViewNetworkError,
          textViewOriPrice, textViewPrice, viewSelected);
    }
    // Builds the message from the id left by the last lookup, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
