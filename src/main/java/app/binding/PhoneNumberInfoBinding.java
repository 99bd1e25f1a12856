/*
 * Wraps the fragment_phone_number_info_bottom_sheet view tree, which holds a close button and two
 * texts. inflate builds the tree without attaching, adds it to the parent when asked, then
 * delegates to bind. bind looks up the three children in a fixed order and throws on the first one
 * missing, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references to the views of the fragment_phone_number_info_bottom_sheet layout.
 */
public final class PhoneNumberInfoBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final MaterialButton closeButton;

    public final TextView bodyText;

    public final TextView phoneNumberText;

    private PhoneNumberInfoBinding(ConstraintLayout root, MaterialButton closeButton,
        TextView bodyText, TextView phoneNumberText) {
        this.root = root;
        this.closeButton = closeButton;
        this.bodyText = bodyText;
        this.phoneNumberText = phoneNumberText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds to an already inflated root view.
     */
    public static PhoneNumberInfoBinding bind(View view) {
        // The lookup order is close button, body text, phone number text. id tracks the current
        // step, so only the first missing view is reported even when several are absent.
        int id;
        id = R.id.button_close;
        MaterialButton closeButton = ViewBindings.findChildViewById(view, R.id.button_close);
        if (closeButton != null) {
        id = R.id.tooltip_phone_number_body_tv;
        TextView bodyText = ViewBindings.findChildViewById(view, R.id.tooltip_phone_number_body_tv);
        if (bodyText != null) {
        id = R.id.tooltip_phone_number_tv;
        TextView phoneNumberText = ViewBindings.findChildViewById(view, R.id.tooltip_phone_number_tv);
        if (phoneNumberText != null) {
            return new PhoneNumberInfoBinding((ConstraintLayout) view, closeButton, bodyText, phoneNumberText);
        }
        }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view instead of showing a bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout, optionally attaching it to the parent.
     */
    public static PhoneNumberInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
        // The false flag means the inflater never attaches. The parent only supplies layout
        // params, and addView below needs it non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_phone_number_info_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
