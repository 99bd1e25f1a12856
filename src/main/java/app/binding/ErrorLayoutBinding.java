package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references to the views of an error layout with an image, a message and a retry button.
 */
public final class ErrorLayoutBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final ImageView errorImage;

    /** Same view as errorImage. */
    public final ImageView icon;

    /** Same view as errorImage. */
    public final ImageView errorIcon;

    /** Same view as errorImage. */
    public final ImageView image;

    public final MaterialButton retryButton;

    /** Same view as retryButton. */
    public final MaterialButton errorRetryButton;

    public final TextView errorText;

    /** Same view as errorText. */
    public final TextView message;

    /** Same view as errorText. */
    public final TextView errorMessage;

    /** Same view as errorText. */
    public final TextView content;

    private ErrorLayoutBinding(ConstraintLayout root, ImageView errorImage,
        MaterialButton retryButton, TextView errorText) {
        this.root = root;
        this.errorImage = errorImage;
        this.icon = errorImage;
        this.errorIcon = errorImage;
        this.image = errorImage;
        this.retryButton = retryButton;
        this.errorRetryButton = retryButton;
        this.errorText = errorText;
        this.message = errorText;
        this.errorMessage = errorText;
        this.content = errorText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds to an already inflated root view.
     */
    public static ErrorLayoutBinding bind(View view) {
        // PointHistoryBinding passes its included error_layout view here, and a missing child
        // there throws from this method.
        int id;
        // id is updated before each lookup so the message names the first missing view: image,
        // then retry button, then text.
        id = R.id.image_view_error;
        ImageView errorImage = ViewBindings.findChildViewById(view, R.id.image_view_error);
        if (errorImage != null) {
        id = R.id.retry_btn;
        MaterialButton retryButton = ViewBindings.findChildViewById(view, R.id.retry_btn);
        if (retryButton != null) {
        id = R.id.text_view_error;
        TextView errorText = ViewBindings.findChildViewById(view, R.id.text_view_error);
        if (errorText != null) {
            // The root must be a ConstraintLayout, and it is cast only after all three children
            // are found.
            return new ErrorLayoutBinding((ConstraintLayout) view, errorImage, retryButton, errorText);
        }
        }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
