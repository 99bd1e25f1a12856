/*
 * Binds one row of the support list: a title button, an expand icon and a content text, with the
 * content text exposed under two field names. Only the three-argument inflate exists, so callers
 * must pass a parent (or null) and say whether to attach. bind resolves the three children in
 * order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSupportChildrenBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView contentText;

    /** Same view as contentText. */
    public final TextView supportChildrenContentTv;

    public final ImageView expandIcon;

    public final Button titleButton;

    private AdapterSupportChildrenBinding(ConstraintLayout root, TextView contentText,
            ImageView expandIcon, Button titleButton) {
        this.root = root;
        this.contentText = contentText;
        // Both names get one reference, so text or visibility set through either field shows on
        // the same TextView.
        this.supportChildrenContentTv = contentText;
        this.expandIcon = expandIcon;
        this.titleButton = titleButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AdapterSupportChildrenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent only contributes layout parameters; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_support_childrens, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSupportChildrenBinding bind(View rootView) {
        // Always holds the id searched most recently, which is the one the error message reports.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // Looked up first, so if every child is missing, the message names
            // support_children_content_tv.
            id = R.id.support_children_content_tv;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.support_children_expand_iv;
            ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.support_children_title_btn;
            Button titleButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (titleButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though every lookup succeeded.
            return new AdapterSupportChildrenBinding((ConstraintLayout) rootView, contentText, expandIcon, titleButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
