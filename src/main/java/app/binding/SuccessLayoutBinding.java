/*
 * Binds an included success view that holds one image and one text, exposing the text under four
 * field names that all point at one TextView. No inflate method exists here, so a binding is built
 * by calling bind on a view already in a tree, as ProfileOtpBinding.bind does for its
 * success_layout view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;

public final class SuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSuccess;

  @NonNull
  public final TextView textViewSuccess;

  /** Same view as textViewSuccess. */
  @NonNull
  public final TextView successMessageTv;

  /** Same view as textViewSuccess. */
  @NonNull
  public final TextView updateMessageTv;

  /** Same view as textViewSuccess. */
  @NonNull
  public final TextView titleText;

  /**
   * Only textViewSuccess is a parameter; the three alias fields copy it, so text set through any
   * of them shows on the same view.
   */
  private SuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSuccess, @NonNull TextView textViewSuccess) {
    this.rootView = rootView;
    this.imageViewSuccess = imageViewSuccess;
    this.textViewSuccess = textViewSuccess;
    this.successMessageTv = textViewSuccess;
    this.updateMessageTv = textViewSuccess;
    this.titleText = textViewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks image_view_success and then text_view_success, throwing NullPointerException with the
   * name of the first one missing; rootView is cast to ConstraintLayout, so the included layout
   * must have that root type.
   */
  @NonNull
  public static SuccessLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.image_view_success;
      ImageView imageViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuccess == null) {
        break missingId;
      }

      id = R.id.text_view_success;
      TextView textViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccess == null) {
        break missingId;
      }

      return new SuccessLayoutBinding((ConstraintLayout) rootView, imageViewSuccess,
          textViewSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
