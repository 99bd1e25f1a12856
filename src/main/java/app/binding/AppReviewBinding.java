/*
 * Ties the fragment_app_review layout to typed fields so callers can reach its views without
 * repeated lookups. inflate builds the view tree and passes its root to bind, which finds both
 * buttons, the header image and both text views by ID, then hands them with the root to the
 * private constructor. If any lookup fails, bind throws an exception naming that ID, so a binding
 * object exists only with every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;

public final class AppReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonLater;

    @NonNull
    public final Button buttonReview;

    @NonNull
    public final ImageView imageViewHeader;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private AppReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLater,
            @NonNull Button buttonReview, @NonNull ImageView imageViewHeader,
            @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonLater = buttonLater;
        this.buttonReview = buttonReview;
        this.imageViewHeader = imageViewHeader;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout
        // parameters from it without attaching. When asked, the attach is done here by addView, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_app_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppReviewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break out of this labelled block
        // leaves id holding the ID that failed. Lookups run in this fixed order, so when several
        // views are missing only the first one is reported.
        missingId: {
            id = R.id.button_later;
            Button buttonLater = ViewBindings.findChildViewById(rootView, id);
            if (buttonLater == null) {
                break missingId;
            }

            id = R.id.button_review;
            Button buttonReview = ViewBindings.findChildViewById(rootView, id);
            if (buttonReview == null) {
                break missingId;
            }

            id = R.id.image_view_header;
            ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHeader == null) {
                break missingId;
            }

            id = R.id.text_view_subtitle;
            TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type makes
            // this throw ClassCastException, not the missing-view exception below.
            return new AppReviewBinding((ConstraintLayout) rootView, buttonLater, buttonReview,
                    imageViewHeader, textViewSubtitle, textViewTitle);
        }
        // Reached only by a break. getResourceName turns the numeric ID into its resource name, so
        // the message shows a readable entry such as text_view_title instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
