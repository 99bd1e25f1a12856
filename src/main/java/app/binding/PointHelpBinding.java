/*
 * Wraps the fragment_point_help view tree, whose root ConstraintLayout is also exposed as
 * helpLayout and bottomSheetLayout. inflate creates the tree unattached, optionally adds it to the
 * parent, and delegates to bind. bind casts the root first, then looks up two buttons, a Lottie
 * icon and two texts in order. It throws on the first absent view, so a returned binding has every
 * field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references to the views of the fragment_point_help layout.
 */
public final class PointHelpBinding implements ViewBinding {

    private final ConstraintLayout root;

    /**
     * helpLayout comes from no child lookup: it is the root itself, the same object that getRoot
     * returns.
     */
    public final ConstraintLayout helpLayout;

    /** Same view as helpLayout. */
    public final ConstraintLayout bottomSheetLayout;

    public final MaterialButton loginButton;

    public final LottieAnimationView rewardPointIcon;

    public final MaterialButton learnMoreButton;

    public final TextView pointDescriptionText;

    public final TextView questionPointText;

    /**
     * bind passes the same root view for the first two parameters, and bottomSheetLayout is copied
     * from helpLayout, so root, helpLayout and bottomSheetLayout all reference one object.
     */
    private PointHelpBinding(ConstraintLayout root, ConstraintLayout helpLayout,
        MaterialButton loginButton, LottieAnimationView rewardPointIcon,
        MaterialButton learnMoreButton, TextView pointDescriptionText, TextView questionPointText) {
        this.root = root;
        this.helpLayout = helpLayout;
        this.bottomSheetLayout = helpLayout;
        this.loginButton = loginButton;
        this.rewardPointIcon = rewardPointIcon;
        this.learnMoreButton = learnMoreButton;
        this.pointDescriptionText = pointDescriptionText;
        this.questionPointText = questionPointText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout, optionally attaching it to the parent.
     */
    public static PointHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attaching happens through addView,
        // which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_point_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds to an already inflated root view.
     */
    public static PointHelpBinding bind(View view) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child is present.
        ConstraintLayout helpLayout = (ConstraintLayout) view;
        int id;
        // Lookups run button_login, image_view_reward_point, learn_more_btn,
        // text_view_point_description, text_view_question_point. id always holds the current one,
        // so a missing learn_more_btn is reported by that ID and the two text lookups are skipped.
        id = R.id.button_login;
        MaterialButton loginButton = ViewBindings.findChildViewById(view, R.id.button_login);
        if (loginButton != null) {
        id = R.id.image_view_reward_point;
        LottieAnimationView rewardPointIcon = ViewBindings.findChildViewById(view, R.id.image_view_reward_point);
        if (rewardPointIcon != null) {
        id = R.id.learn_more_btn;
        MaterialButton learnMoreButton = ViewBindings.findChildViewById(view, R.id.learn_more_btn);
        if (learnMoreButton != null) {
        id = R.id.text_view_point_description;
        TextView pointDescriptionText = ViewBindings.findChildViewById(view, R.id.text_view_point_description);
        if (pointDescriptionText != null) {
        id = R.id.text_view_question_point;
        TextView questionPointText = ViewBindings.findChildViewById(view, R.id.text_view_question_point);
        if (questionPointText != null) {
            return new PointHelpBinding(helpLayout, helpLayout, loginButton, rewardPointIcon, learnMoreButton, pointDescriptionText, questionPointText);
        }
        }
        }
        }
        }
        // Reached only when some lookup returned null. The message ends with that view's resource
        // name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
