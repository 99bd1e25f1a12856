/*
 * Binds the fragment_bottom_sheet_tooltip_user layout to a close button, a Barrier, an image and a
 * no-data text view. inflate builds the layout and passes its root to bind, which resolves each
 * view by id and throws naming the first one missing. The image and the text are each reachable
 * under two field names that hold the same reference.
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
import com.google.android.material.button.MaterialButton;

public final class TooltipUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonClose;

  /**
   * A ConstraintLayout Barrier found under R.id.tool_tip_barrier; it positions against the edge of
   * the views it references.
   */
  @NonNull
  public final Barrier barrierToolTip;

  @NonNull
  public final ImageView imageToolTip;

  /** Same view as imageToolTip. */
  @NonNull
  public final ImageView toolTipImage;

  @NonNull
  public final TextView textToolTipNoData;

  /** Same view as textToolTipNoData. */
  @NonNull
  public final TextView toolTipNoData;

  /**
   * Takes four child views; the two alias fields are filled from the same arguments rather than
   * passed separately.
   */
  private TooltipUserBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonClose,
      @NonNull Barrier barrierToolTip, @NonNull ImageView imageToolTip,
      @NonNull TextView textToolTipNoData) {
    this.root = root;
    this.buttonClose = buttonClose;
    this.barrierToolTip = barrierToolTip;
    this.imageToolTip = imageToolTip;
    // toolTipImage and toolTipNoData receive the same objects as imageToolTip and
    // textToolTipNoData, so a change through either name affects one view.
    this.toolTipImage = imageToolTip;
    this.textToolTipNoData = textToolTipNoData;
    this.toolTipNoData = textToolTipNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TooltipUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attaching then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_tooltip_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from button_close to tool_tip_no_data; a null at any step breaks out with id set
    // to that step's id.
    missingId: {
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tool_tip_barrier;
      Barrier barrierToolTip = ViewBindings.findChildViewById(rootView, id);
      if (barrierToolTip == null) {
        break missingId;
      }

      id = R.id.tool_tip_image;
      ImageView imageToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imageToolTip == null) {
        break missingId;
      }

      id = R.id.tool_tip_no_data;
      TextView textToolTipNoData = ViewBindings.findChildViewById(rootView, id);
      if (textToolTipNoData == null) {
        break missingId;
      }

      return new TooltipUserBinding((ConstraintLayout) rootView, buttonClose, barrierToolTip,
          imageToolTip, textToolTipNoData);
    }
    // Only reached via a break; getResourceName yields the full resource name of the absent view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
