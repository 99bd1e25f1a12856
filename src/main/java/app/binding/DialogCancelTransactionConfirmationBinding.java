/*
 * Binds a dialog layout with a title text and two MaterialButtons, no and yes, under a FrameLayout
 * root. inflate builds the tree and calls bind, which resolves the three children in order and
 * either returns the holder or throws naming the first missing id. The class itself attaches no
 * listeners and sets no text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCancelTransactionConfirmationBinding implements ViewBinding {
    /**
     * A FrameLayout, unlike the ConstraintLayout roots of the screen bindings; getRoot returns
     * this exact type.
     */
    private final FrameLayout root;

    public final MaterialButton noButton;

    public final MaterialButton yesButton;

    public final TextView titleText;

    private DialogCancelTransactionConfirmationBinding(FrameLayout root, MaterialButton noButton,
            MaterialButton yesButton, TextView titleText) {
        this.root = root;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static DialogCancelTransactionConfirmationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters here. Attaching happens
        // solely through addView below, which fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_cancel_transaction_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCancelTransactionConfirmationBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // The buttons are checked before the title, so a layout lacking both button_no and
            // text_view_dialog_title is reported as missing button_no.
            id = R.id.button_no;
            MaterialButton noButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.button_yes;
            MaterialButton yesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            id = R.id.text_view_dialog_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all three views are found, so a root of
            // another type throws ClassCastException here.
            return new DialogCancelTransactionConfirmationBinding((FrameLayout) rootView, noButton, yesButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
