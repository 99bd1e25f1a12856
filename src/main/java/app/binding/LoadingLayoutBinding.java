/*
 * Binds an already inflated loading view tree; it has no inflate method. bind checks for the
 * guideline, the Lottie indicator and the title in that order and stops at the first one missing.
 * Otherwise it casts the root to ConstraintLayout and keeps all four references.
 * PointHistoryBinding and RedeemPointBinding call bind on their included loading_layout view to
 * nest this binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;

/**
 * Holds references to the views of a loading layout with an animated indicator and a title.
 */
public final class LoadingLayoutBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final Guideline guideline;

    public final LottieAnimationView loadingIndicator;

    public final TextView loadingTitle;

    private LoadingLayoutBinding(ConstraintLayout root, Guideline guideline,
        LottieAnimationView loadingIndicator, TextView loadingTitle) {
        this.root = root;
        this.guideline = guideline;
        this.loadingIndicator = loadingIndicator;
        this.loadingTitle = loadingTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds to an already inflated root view.
     */
    public static LoadingLayoutBinding bind(View view) {
        // id is reassigned before every lookup, so when the nested checks fall through it still
        // holds the first absent ID; e.g. R.id.loading_indicator when the guideline exists but the
        // indicator does not.
        int id;
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
        id = R.id.loading_indicator;
        LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(view, R.id.loading_indicator);
        if (loadingIndicator != null) {
        id = R.id.loading_title;
        TextView loadingTitle = ViewBindings.findChildViewById(view, R.id.loading_title);
        if (loadingTitle != null) {
            // The root is cast only after all three children are found, so a root of another type
            // raises ClassCastException here instead of the missing-view error.
            return new LoadingLayoutBinding((ConstraintLayout) view, guideline, loadingIndicator, loadingTitle);
        }
        }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
