/*
 * Binds the dynamic field row layout: a LinearLayout root holding top and bottom separator views,
 * a text input layout, and title and description text views. inflate inflates without attaching
 * and then binds. bind looks each child up in a fixed order and throws, naming the first one
 * missing. Every view is exposed under two field names that refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DynamicFieldItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View sepBottom;

    /** Same view as sepBottom. */
    public final View separatorBottom;
    public final View sepTop;

    /** Same view as sepTop. */
    public final View separatorTop;
    public final TextInputLayout textInputLayout;

    /** Same view as textInputLayout. */
    public final TextInputLayout inputLayout;
    public final TextView tvDesc;

    /** Same view as tvDesc. */
    public final TextView descriptionView;
    public final TextView tvTitle;

    /** Same view as tvTitle. */
    public final TextView titleView;

    private DynamicFieldItemBinding(LinearLayout rootView, View sepBottom, View sepTop, TextInputLayout textInputLayout, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.sepBottom = sepBottom;
        this.separatorBottom = sepBottom;
        this.sepTop = sepTop;
        this.separatorTop = sepTop;
        this.textInputLayout = textInputLayout;
        this.inputLayout = textInputLayout;
        this.tvDesc = tvDesc;
        this.descriptionView = tvDesc;
        this.tvTitle = tvTitle;
        this.titleView = tvTitle;
    }

    /**
     * The inflater is told not to attach, so bind receives the row root and not the parent. When
     * attachToParent is true, addView then adds the row, and a null parent makes that call throw.
     */
    public static DynamicFieldItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_dynamic_field_new, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order is sepBottom, sepTop, textInputLayout, tvDesc, tvTitle, with id tracking the
     * current one. If tvDesc and tvTitle are both missing, the message names tvDesc.
     */
    public static DynamicFieldItemBinding bind(View view) {
        int id = R.id.sepBottom;
        // The separators are typed as plain View, so any widget class with these ids passes
        // without a cast.
        View sepBottom = ViewBindings.findChildViewById(view, id);
        if (sepBottom != null) {
            id = R.id.sepTop;
            View sepTop = ViewBindings.findChildViewById(view, id);
            if (sepTop != null) {
                id = R.id.textInputLayout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                if (textInputLayout != null) {
                    id = R.id.tvDesc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDesc != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The root is cast to LinearLayout only after all five children are
                            // found. A different root class throws ClassCastException here.
                            return new DynamicFieldItemBinding((LinearLayout) view, sepBottom, sepTop, textInputLayout, tvDesc, tvTitle);
                        }
                    }
                }
            }
        }
        // Uses the resource name of the failed id, for example one ending in id/sepTop when only
        // the top separator is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
