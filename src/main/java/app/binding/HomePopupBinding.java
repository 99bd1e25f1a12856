/*
 * Wraps the fragment_home_popup view tree. inflate creates the tree unattached, optionally adds it
 * to the parent, and hands it to bind. bind looks up the cancel image and the popup image and
 * throws as soon as either is absent, so a returned binding always has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;

/**
 * Holds references to the views of the fragment_home_popup layout.
 */
public final class HomePopupBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final ImageView cancelButton;

    public final ImageView popupImage;

    /**
     * bind passes the root and both children only after every lookup has succeeded, so no argument
     * here is ever null.
     */
    private HomePopupBinding(ConstraintLayout root, ImageView cancelButton, ImageView popupImage) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.popupImage = popupImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout, optionally attaching it to the parent.
     */
    public static HomePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from it without
        // attaching; attaching is done by addView below, so the parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_home_popup, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds to an already inflated root view.
     */
    public static HomePopupBinding bind(View view) {
        int id;
        // id always holds the ID currently being looked up, so the exception below names the first
        // missing view; e.g. with cancel_btn present and popup_image absent, the message names
        // popup_image.
        id = R.id.cancel_btn;
        ImageView cancelButton = ViewBindings.findChildViewById(view, R.id.cancel_btn);
        if (cancelButton != null) {
        id = R.id.popup_image;
        ImageView popupImage = ViewBindings.findChildViewById(view, R.id.popup_image);
        if (popupImage != null) {
            return new HomePopupBinding((ConstraintLayout) view, cancelButton, popupImage);
        }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
