/*
 * Wraps the activity_point_history screen, which is rooted at a CoordinatorLayout. The screen
 * nests three included layouts as their own bindings: error_layout through ErrorLayoutBinding,
 * loading_layout through LoadingLayoutBinding and no_data_layout through CommonErrorBinding.
 * inflate builds the tree without attaching and hands it to bind. bind performs twelve lookups in
 * a fixed order and binds each included layout as soon as it is found. A missing view at this
 * level or inside an included layout aborts with a NullPointerException, so a returned binding has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds references to the views of the activity_point_history layout.
 */
public final class PointHistoryBinding implements ViewBinding {

    private final CoordinatorLayout root;

    public final TextView balanceLabel;

    public final TextView balanceValue;

    /**
     * Nested binding for the included error_layout view. Its image, text and retry button are
     * reached through this field, not directly on this class.
     */
    public final ErrorLayoutBinding errorLayout;

    public final RecyclerView historyList;

    public final Group loadingGroup;

    public final LoadingLayoutBinding loadingLayout;

    public final Group noConnectionGroup;

    public final Group noDataGroup;

    /**
     * Nested binding created by CommonErrorBinding.bind on the view with ID no_data_layout.
     */
    public final CommonErrorBinding noDataLayout;

    /**
     * A ConstraintLayout child with ID parent. It is a separate view from the CoordinatorLayout
     * root that getRoot returns.
     */
    public final ConstraintLayout parentLayout;

    public final MaterialToolbar toolbar;

    public final TextView userName;

    private PointHistoryBinding(CoordinatorLayout root, TextView balanceLabel, TextView balanceValue,
        ErrorLayoutBinding errorLayout, RecyclerView historyList, Group loadingGroup,
        LoadingLayoutBinding loadingLayout, Group noConnectionGroup, Group noDataGroup,
        CommonErrorBinding noDataLayout, ConstraintLayout parentLayout, MaterialToolbar toolbar,
        TextView userName) {
        this.root = root;
        this.balanceLabel = balanceLabel;
        this.balanceValue = balanceValue;
        this.errorLayout = errorLayout;
        this.historyList = historyList;
        this.loadingGroup = loadingGroup;
        this.loadingLayout = loadingLayout;
        this.noConnectionGroup = noConnectionGroup;
        this.noDataGroup = noDataGroup;
        this.noDataLayout = noDataLayout;
        this.parentLayout = parentLayout;
        this.toolbar = toolbar;
        this.userName = userName;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Binds to an already inflated root view.
     */
    public static PointHistoryBinding bind(View view) {
        // id moves through the twelve IDs in order. For example, with balance_label, balance_value
        // and error_layout present but history_list absent, the checks fall through with id equal
        // to R.id.history_list and the message names history_list.
        int id;
        id = R.id.balance_label;
        TextView balanceLabel = ViewBindings.findChildViewById(view, R.id.balance_label);
        if (balanceLabel != null) {
        id = R.id.balance_value;
        TextView balanceValue = ViewBindings.findChildViewById(view, R.id.balance_value);
        if (balanceValue != null) {
        id = R.id.error_layout;
        View _errorLayout = ViewBindings.findChildViewById(view, R.id.error_layout);
        if (_errorLayout != null) {
        // The included view is bound at once, so a missing child inside it, such as retry_btn,
        // throws from ErrorLayoutBinding.bind with that inner ID before history_list or any later
        // view here is checked.
        ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(_errorLayout);
        id = R.id.history_list;
        RecyclerView historyList = ViewBindings.findChildViewById(view, R.id.history_list);
        if (historyList != null) {
        id = R.id.loading_group;
        Group loadingGroup = ViewBindings.findChildViewById(view, R.id.loading_group);
        if (loadingGroup != null) {
        id = R.id.loading_layout;
        View _loadingLayout = ViewBindings.findChildViewById(view, R.id.loading_layout);
        if (_loadingLayout != null) {
        // The loading layout is bound early in the same way. Its guideline, indicator and title
        // must exist, or LoadingLayoutBinding.bind throws before no_connection_group is looked up.
        LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(_loadingLayout);
        id = R.id.no_connection_group;
        Group noConnectionGroup = ViewBindings.findChildViewById(view, R.id.no_connection_group);
        if (noConnectionGroup != null) {
        id = R.id.no_data_group;
        Group noDataGroup = ViewBindings.findChildViewById(view, R.id.no_data_group);
        if (noDataGroup != null) {
        id = R.id.no_data_layout;
        View _noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (_noDataLayout != null) {
        CommonErrorBinding noDataLayout = CommonErrorBinding.bind(_noDataLayout);
        id = R.id.parent;
        ConstraintLayout parentLayout = ViewBindings.findChildViewById(view, R.id.parent);
        if (parentLayout != null) {
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
        id = R.id.user_name;
        TextView userName = ViewBindings.findChildViewById(view, R.id.user_name);
        if (userName != null) {
            // The root is cast to CoordinatorLayout only after all twelve lookups and the three
            // nested binds have succeeded.
            return new PointHistoryBinding((CoordinatorLayout) view, balanceLabel, balanceValue, errorLayout, historyList, loadingGroup, loadingLayout, noConnectionGroup, noDataGroup, noDataLayout, parentLayout, toolbar, userName);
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
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without a parent.
     */
    public static PointHistoryBinding inflate(LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching. With a null parent, the inflater
        // applies no parent layout params to the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaching it to the parent.
     */
    public static PointHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
        // The parent, if any, only supplies layout params here. addView below needs it non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_point_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
