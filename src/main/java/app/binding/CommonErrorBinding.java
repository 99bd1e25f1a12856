package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of a common error layout. This binding has no inflate method, so it works only on a view
 * that is already inflated, such as an included layout.
 */
public final class CommonErrorBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView errorImage;

    /** Same view as errorImage. */
    public final ImageView icon;

    /** Same view as errorImage. */
    public final ImageView messageImage;

    /** Same view as errorImage. */
    public final ImageView errorIcon;

    /** Same view as errorImage. */
    public final ImageView iconImage;

    /** Same view as errorImage. */
    public final ImageView image;

    public final TextView errorText;

    /** Same view as errorText. */
    public final TextView messageText;

    /** Same view as errorText. */
    public final TextView titleText;

    /** Same view as errorText. */
    public final TextView content;

    private CommonErrorBinding(ConstraintLayout root, ImageView errorImage, TextView errorText) {
        this.root = root;
        this.errorImage = errorImage;
        this.icon = errorImage;
        this.messageImage = errorImage;
        this.errorIcon = errorImage;
        this.iconImage = errorImage;
        this.image = errorImage;
        this.errorText = errorText;
        this.messageText = errorText;
        this.titleText = errorText;
        this.content = errorText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root must be a ConstraintLayout. This is checked only by the final cast, after both
     * lookups succeed.
     */
    public static CommonErrorBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.image_view_common_error;
            ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.text_view_common_error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // A wrong root type throws ClassCastException here rather than the missing-view
            // exception.
            return new CommonErrorBinding((ConstraintLayout) rootView, errorImage, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
