/*
 * Wraps the inflated bottom sheet layout as typed fields: a constraint-layout root, an inner
 * constraint layout, a title text view and a recycler view. Both inflate and bind return a binding
 * only when all three children are found, and otherwise throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;

public final class BottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout bottomSheetLayout;
    public final ConstraintLayout bsRoot;

    /** Same view as bsRoot. */
    public final ConstraintLayout contentLayout;
    public final TextView bsTitle;

    /** Same view as bsTitle. */
    public final TextView titleView;
    public final RecyclerView listOptionRv;

    /** Same view as listOptionRv. */
    public final RecyclerView optionsList;

    private BottomSheetBinding(ConstraintLayout rootView, ConstraintLayout bottomSheetLayout, ConstraintLayout bsRoot, TextView bsTitle, RecyclerView listOptionRv) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.bsRoot = bsRoot;
        this.contentLayout = bsRoot;
        this.bsTitle = bsTitle;
        this.titleView = bsTitle;
        this.listOptionRv = listOptionRv;
        this.optionsList = listOptionRv;
    }

    /**
     * The inflater is always told not to attach, so the returned view is the layout's own root.
     * That root is then added with addView, which throws when attachToParent is true and parent is
     * null.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id always holds the last id searched, so the error names the first child that is missing.
     * For example, a missing bs_title is reported even when list_option_rv is also absent.
     */
    public static BottomSheetBinding bind(View view) {
        int id = R.id.bottom_sheet_layout;
        ConstraintLayout bottomSheetLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (bottomSheetLayout != null) {
            // This cast runs only after bottom_sheet_layout is found. A root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout bsRoot = (ConstraintLayout) view;
            id = R.id.bs_title;
            TextView bsTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (bsTitle != null) {
                id = R.id.list_option_rv;
                RecyclerView listOptionRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (listOptionRv != null) {
                    // The root goes in twice: once as getRoot() and once as bsRoot.
                    return new BottomSheetBinding(bsRoot, bottomSheetLayout, bsRoot, bsTitle, listOptionRv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
