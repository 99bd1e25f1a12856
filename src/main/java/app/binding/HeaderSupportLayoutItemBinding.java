/*
 * Binds the support header: a RecyclerView and two text views, one of which is also exposed under
 * a second field name. inflate creates the tree and calls bind, which checks support_rv,
 * support_title and support_tv in that order. bind either returns the holder or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderSupportLayoutItemBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final RecyclerView recyclerView;

    /**
     * Filled from R.id.support_title.
     */
    public final TextView supportText;

    /**
     * Filled from R.id.support_tv, the same id its alias supportTv stands for.
     */
    public final TextView titleText;

    /** Same view as titleText. */
    public final TextView supportTv;

    private HeaderSupportLayoutItemBinding(ConstraintLayout root, RecyclerView recyclerView,
            TextView supportText, TextView titleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.supportText = supportText;
        this.titleText = titleText;
        this.supportTv = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HeaderSupportLayoutItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so a non-null parent only provides layout parameters; attaching
        // happens through addView and fails there if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.header_support_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderSupportLayoutItemBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.support_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.support_title;
            TextView supportText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (supportText == null) {
                break missingId;
            }

            id = R.id.support_tv;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. For example, a tree with support_rv
            // and support_title but no support_tv leaves id at support_tv, and the message names
            // it.
            return new HeaderSupportLayoutItemBinding((ConstraintLayout) rootView, recyclerView, supportText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
