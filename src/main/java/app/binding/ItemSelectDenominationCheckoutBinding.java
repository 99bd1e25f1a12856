/*
 * Binds one denomination item layout that carries its own state views. These are four
 * ConstraintLayout Groups, a Lottie progress animation, a retry button and status texts, plus the
 * denomination value text and a selection marker view. inflate passes the item's root to bind,
 * which must resolve twelve child ids before the binding is built. The denomination text is
 * exposed under two field names that refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemSelectDenominationCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTryAgain;

  /**
   * A nested ConstraintLayout found under the root by the constraint_root id; it is a different
   * view from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Each Group controls the visibility of the views it references in the layout; the four groups
   * have separate ids and all of them are required.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final LottieAnimationView progressItem;

  @NonNull
  public final TextView textViewEmptyError;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewNetworkError;

  @NonNull
  public final TextView tvDenomValue;

  /** Same view as tvDenomValue. */
  @NonNull
  public final TextView textViewDenomValue;

  @NonNull
  public final View viewSelected;

  /**
   * Takes one TextView for both denomination fields; there is no separate parameter for
   * textViewDenomValue.
   */
  private ItemSelectDenominationCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTryAgain, @NonNull ConstraintLayout constraintRoot,
      @NonNull Group emptyGroup, @NonNull Group errorGroup, @NonNull Group listGroup,
      @NonNull Group loadingGroup, @NonNull LottieAnimationView progressItem,
      @NonNull TextView textViewEmptyError, @NonNull TextView textViewLoading,
      @NonNull TextView textViewNetworkError, @NonNull TextView tvDenomValue,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.constraintRoot = constraintRoot;
    this.emptyGroup = emptyGroup;
    this.errorGroup = errorGroup;
    this.listGroup = listGroup;
    this.loadingGroup = loadingGroup;
    this.progressItem = progressItem;
    this.textViewEmptyError = textViewEmptyError;
    this.textViewLoading = textViewLoading;
    this.textViewNetworkError = textViewNetworkError;
    this.tvDenomValue = tvDenomValue;
    // Assigning the same reference keeps both names in step, so setting text through
    // textViewDenomValue changes the tv_denom_value view.
    this.textViewDenomValue = tvDenomValue;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDenominationCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_denomination_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDenominationCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Lookups run in constructor order. For example, if error_group is absent, buttonTryAgain
    // through emptyGroup are found, id is left at R.id.error_group and the exception names it.
    missingId: {
      id = R.id.button_try_again;
      MaterialButton buttonTryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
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
      // If the progress_item view is not a LottieAnimationView, this fails with a
      // ClassCastException rather than the missing-view error.
      LottieAnimationView progressItem = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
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

      id = R.id.tv_denom_value;
      TextView tvDenomValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDenomValue == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // Taken as a plain View, so any view type with the view_selected id satisfies this check.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root cast requires the inflated layout root to be a ConstraintLayout.
      return new ItemSelectDenominationCheckoutBinding((ConstraintLayout) rootView, buttonTryAgain,
          constraintRoot, emptyGroup, errorGroup, listGroup, loadingGroup, progressItem,
          textViewEmptyError, textViewLoading, textViewNetworkError, tvDenomValue, viewSelected);
    }
    // Resolves the failing id into package:id/name form; an id unknown to these resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
