/*
 * Binds an inflated congratulation view tree; it offers only bind. Three text views and one Lottie
 * animation are looked up in order. The first missing one aborts with a NullPointerException
 * naming its ID, and on success the root is cast to ConstraintLayout. Each child is exposed under
 * two field names that hold the same view, so code may use either name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;

/**
 * Holds references to the views of a congratulation layout with three texts and a point animation.
 */
public final class PointCongratsBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final TextView congrats1Text;

    /** Same view as congrats1Text. */
    public final TextView congrats1Tv;

    public final TextView congrats2Text;

    /** Same view as congrats2Text. */
    public final TextView congrats2Tv;

    public final TextView congrats3Text;

    /** Same view as congrats3Text. */
    public final TextView congrats3Tv;

    public final LottieAnimationView pointImage;

    /** Same view as pointImage. */
    public final LottieAnimationView pPointIv;

    /**
     * Each alias field receives the same argument as its partner, so congrats1Tv == congrats1Text
     * holds for every instance. The aliases have no lookups of their own.
     */
    private PointCongratsBinding(ConstraintLayout root, TextView congrats1Text,
        TextView congrats2Text, TextView congrats3Text, LottieAnimationView pointImage) {
        this.root = root;
        this.congrats1Text = congrats1Text;
        this.congrats1Tv = congrats1Text;
        this.congrats2Text = congrats2Text;
        this.congrats2Tv = congrats2Text;
        this.congrats3Text = congrats3Text;
        this.congrats3Tv = congrats3Text;
        this.pointImage = pointImage;
        this.pPointIv = pointImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds to an already inflated root view.
     */
    public static PointCongratsBinding bind(View view) {
        // id follows the chain congrats_1_tv, congrats_2_tv, congrats_3_tv, p_point_iv. If the
        // first two exist but congrats_3_tv does not, id stays at R.id.congrats_3_tv and
        // p_point_iv is never looked up.
        int id;
        id = R.id.congrats_1_tv;
        TextView congrats1Text = ViewBindings.findChildViewById(view, R.id.congrats_1_tv);
        if (congrats1Text != null) {
        id = R.id.congrats_2_tv;
        TextView congrats2Text = ViewBindings.findChildViewById(view, R.id.congrats_2_tv);
        if (congrats2Text != null) {
        id = R.id.congrats_3_tv;
        TextView congrats3Text = ViewBindings.findChildViewById(view, R.id.congrats_3_tv);
        if (congrats3Text != null) {
        id = R.id.p_point_iv;
        // The generic lookup is checked against the assignment type, so a view under p_point_iv
        // that is not a LottieAnimationView fails here with ClassCastException rather than with
        // the missing-view error.
        LottieAnimationView pointImage = ViewBindings.findChildViewById(view, R.id.p_point_iv);
        if (pointImage != null) {
            return new PointCongratsBinding((ConstraintLayout) view, congrats1Text, congrats2Text, congrats3Text, pointImage);
        }
        }
        }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
