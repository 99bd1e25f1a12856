/*
 * Wraps the inflated change-language screen so that callers reach its list and toolbar as typed
 * fields instead of looking views up again. Both inflate methods build the view tree and hand it
 * to bind, which is also the entry point for a root that already exists; bind resolves each
 * required child and builds a holder whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangeLanguageBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final RecyclerView list;

    public final MaterialToolbar toolbar;

    private ActivityChangeLanguageBinding(ConstraintLayout root, RecyclerView list,
            MaterialToolbar toolbar) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityChangeLanguageBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root detached, so it has no layout
        // parameters from any container.
        return inflate(inflater, null, false);
    }

    public static ActivityChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies layout
        // parameters and attaching happens by hand below. Passing true for attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeLanguageBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.list_language;
            // Checked before the toolbar, so a tree missing both views is reported as missing
            // list_language.
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though both lookups succeeded.
            return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, list, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
