/*
 * Binds the check-email screen, which holds three nested layout bindings (error, congratulations
 * and loading) and three Groups, and also exposes the root as contentLayout. bind looks up each
 * child below the root in a fixed order and hands each included layout to its own binding class.
 * It either returns a fully filled holder or throws naming the first id it could not find. The
 * inflate methods only build the view tree and then rely on bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCheckEmailBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * The same object that getRoot returns; bind takes it from the root instead of looking it up.
     */
    public final ConstraintLayout contentLayout;

    public final Group errorGroup;

    public final ErrorLayoutBinding errorLayout;

    /**
     * Found by R.id.layout_congrats. The view is bound once and shared with the alias below, so
     * both names read and change the same views.
     */
    public final PointCongratsBinding congratsLayout;

    /** Same view as congratsLayout. */
    public final PointCongratsBinding layoutCongrats;

    public final Group loadingGroup;

    public final LoadingLayoutBinding loadingLayout;

    public final Group successGroup;

    private ActivityCheckEmailBinding(ConstraintLayout root, ConstraintLayout contentLayout,
            Group errorGroup, ErrorLayoutBinding errorLayout, PointCongratsBinding congratsLayout,
            Group loadingGroup, LoadingLayoutBinding loadingLayout, Group successGroup) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.errorGroup = errorGroup;
        this.errorLayout = errorLayout;
        this.congratsLayout = congratsLayout;
        // Both fields get the one instance built in bind; no second PointCongratsBinding is
        // created.
        this.layoutCongrats = congratsLayout;
        this.loadingGroup = loadingGroup;
        this.loadingLayout = loadingLayout;
        this.successGroup = successGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityCheckEmailBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the returned root is detached and has no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityCheckEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false lets a non-null parent supply layout parameters, while the addView
        // call below decides whether the root is attached.
        View root = inflater.inflate(R.layout.activity_check_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCheckEmailBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view message.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.error_group;
            Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            // Include ids are checked like ordinary views. Only after the View is found is it
            // passed to ErrorLayoutBinding.bind to resolve its own children.
            id = R.id.error_layout;
            ErrorLayoutBinding errorLayout;
            {
                View errorLayout_ = ViewBindings.findChildViewById(rootView, id);
                if (errorLayout_ == null) {
                    break missingId;
                }
                errorLayout = ErrorLayoutBinding.bind(errorLayout_);
            }

            id = R.id.layout_congrats;
            PointCongratsBinding congratsLayout;
            {
                View congratsLayout_ = ViewBindings.findChildViewById(rootView, id);
                if (congratsLayout_ == null) {
                    break missingId;
                }
                congratsLayout = PointCongratsBinding.bind(congratsLayout_);
            }

            id = R.id.loading_group;
            Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            // Same pattern as the other includes: only the presence of loading_layout is checked
            // here, and its children are left to LoadingLayoutBinding.bind.
            id = R.id.loading_layout;
            LoadingLayoutBinding loadingLayout;
            {
                View loadingLayout_ = ViewBindings.findChildViewById(rootView, id);
                if (loadingLayout_ == null) {
                    break missingId;
                }
                loadingLayout = LoadingLayoutBinding.bind(loadingLayout_);
            }

            id = R.id.success_group;
            Group successGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (successGroup == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. For example, if error_group exists but
            // error_layout does not, id still holds error_layout when the block is left, and the
            // congrats, loading and success lookups are skipped.
            return new ActivityCheckEmailBinding((ConstraintLayout) rootView, contentLayout, errorGroup, errorLayout, congratsLayout, loadingGroup, loadingLayout, successGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
