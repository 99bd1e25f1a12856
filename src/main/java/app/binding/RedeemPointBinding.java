/*
 * Wraps the activity_redeem_point screen. The screen has a code input, a redeem button, a success
 * area with two titles and an animation, and included error and loading layouts bound through
 * CommonErrorBinding and LoadingLayoutBinding. inflate builds the tree unattached and delegates to
 * bind. bind performs fifteen lookups in a fixed order, binds each included layout as soon as it
 * is found, and throws on the first missing view. Four ConstraintLayout Group fields (main,
 * loading, error and success) are exposed alongside the views they sit with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references to the views of the activity_redeem_point layout.
 */
public final class RedeemPointBinding implements ViewBinding {

    private final ConstraintLayout root;

    /**
     * The editable text field found under code_input. The TextInputLayout is found separately
     * under redeem_input_layout.
     */
    public final TextInputEditText codeInput;

    public final Group errorGroup;

    /**
     * Nested binding created by CommonErrorBinding.bind on the included error_layout view. Any
     * failure inside it surfaces from that bind call.
     */
    public final CommonErrorBinding errorLayout;

    public final Guideline guideline;

    public final Group loadingGroup;

    public final LoadingLayoutBinding loadingLayout;

    public final Group mainGroup;

    public final Button redeemButton;

    public final ConstraintLayout redeemInputContainer;

    public final TextInputLayout redeemInputLayout;

    /**
     * contentLayout comes from no child lookup: bind assigns the root view here, so contentLayout
     * and getRoot return the same object.
     */
    public final ConstraintLayout contentLayout;

    public final Group successGroup;

    public final LottieAnimationView successIcon;

    public final TextView successTitle1;

    public final TextView successTitle2;

    public final MaterialToolbar toolbar;

    /**
     * bind passes the root view for both root and contentLayout. All other arguments are views
     * already checked non-null.
     */
    private RedeemPointBinding(ConstraintLayout root, TextInputEditText codeInput,
        Group errorGroup, CommonErrorBinding errorLayout, Guideline guideline, Group loadingGroup,
        LoadingLayoutBinding loadingLayout, Group mainGroup, Button redeemButton,
        ConstraintLayout redeemInputContainer, TextInputLayout redeemInputLayout,
        ConstraintLayout contentLayout, Group successGroup, LottieAnimationView successIcon,
        TextView successTitle1, TextView successTitle2, MaterialToolbar toolbar) {
        this.root = root;
        this.codeInput = codeInput;
        this.errorGroup = errorGroup;
        this.errorLayout = errorLayout;
        this.guideline = guideline;
        this.loadingGroup = loadingGroup;
        this.loadingLayout = loadingLayout;
        this.mainGroup = mainGroup;
        this.redeemButton = redeemButton;
        this.redeemInputContainer = redeemInputContainer;
        this.redeemInputLayout = redeemInputLayout;
        this.contentLayout = contentLayout;
        this.successGroup = successGroup;
        this.successIcon = successIcon;
        this.successTitle1 = successTitle1;
        this.successTitle2 = successTitle2;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout without a parent.
     */
    public static RedeemPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaching it to the parent.
     */
    public static RedeemPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
        // The parent only supplies layout params to the inflater. addView below needs it non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_redeem_point, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds to an already inflated root view.
     */
    public static RedeemPointBinding bind(View view) {
        // id tracks each of the fifteen lookups in turn. For example, with code_input and
        // error_group found but error_layout missing, the message names error_layout and every
        // later lookup is skipped.
        int id;
        id = R.id.code_input;
        TextInputEditText codeInput = ViewBindings.findChildViewById(view, R.id.code_input);
        if (codeInput != null) {
        id = R.id.error_group;
        Group errorGroup = ViewBindings.findChildViewById(view, R.id.error_group);
        if (errorGroup != null) {
        id = R.id.error_layout;
        View _errorLayout = ViewBindings.findChildViewById(view, R.id.error_layout);
        if (_errorLayout != null) {
        // CommonErrorBinding.bind runs as soon as the included view is found, so a problem inside
        // it surfaces before guideline is checked.
        CommonErrorBinding errorLayout = CommonErrorBinding.bind(_errorLayout);
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
        id = R.id.loading_group;
        Group loadingGroup = ViewBindings.findChildViewById(view, R.id.loading_group);
        if (loadingGroup != null) {
        id = R.id.loading_layout;
        View _loadingLayout = ViewBindings.findChildViewById(view, R.id.loading_layout);
        if (_loadingLayout != null) {
        // The loading layout is bound in the same way. A missing guideline, indicator or title
        // inside it throws from LoadingLayoutBinding.bind before main_group is looked up.
        LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(_loadingLayout);
        id = R.id.main_group;
        Group mainGroup = ViewBindings.findChildViewById(view, R.id.main_group);
        if (mainGroup != null) {
        id = R.id.redeem_btn;
        Button redeemButton = ViewBindings.findChildViewById(view, R.id.redeem_btn);
        if (redeemButton != null) {
        id = R.id.redeem_input_container;
        ConstraintLayout redeemInputContainer = ViewBindings.findChildViewById(view, R.id.redeem_input_container);
        if (redeemInputContainer != null) {
        id = R.id.redeem_input_layout;
        TextInputLayout redeemInputLayout = ViewBindings.findChildViewById(view, R.id.redeem_input_layout);
        if (redeemInputLayout != null) {
        // The root is cast only here, after the first ten lookups succeed. A root of another type
        // passes those ten and then throws ClassCastException before success_group is looked up.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        id = R.id.success_group;
        Group successGroup = ViewBindings.findChildViewById(view, R.id.success_group);
        if (successGroup != null) {
        id = R.id.success_icon;
        LottieAnimationView successIcon = ViewBindings.findChildViewById(view, R.id.success_icon);
        if (successIcon != null) {
        id = R.id.success_title_1;
        TextView successTitle1 = ViewBindings.findChildViewById(view, R.id.success_title_1);
        if (successTitle1 != null) {
        id = R.id.success_title_2;
        TextView successTitle2 = ViewBindings.findChildViewById(view, R.id.success_title_2);
        if (successTitle2 != null) {
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
            // contentLayout is passed twice, once as the root and once as the contentLayout field.
            return new RedeemPointBinding(contentLayout, codeInput, errorGroup, errorLayout, guideline, loadingGroup, loadingLayout, mainGroup, redeemButton, redeemInputContainer, redeemInputLayout, contentLayout, successGroup, successIcon, successTitle1, successTitle2, toolbar);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only after a null lookup. getResourceName turns the last assigned id into its
        // package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
