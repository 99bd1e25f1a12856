/*
 * Binds the change-password screen: a password field with its input layout, change and retry
 * buttons, status texts and a success image, a toolbar, four Groups named main, loading, error and
 * success, and a nested loading-layout binding. Both inflate methods create the view tree and
 * defer to bind. bind checks the children one at a time in a fixed order and either returns a
 * holder with every reference set or throws naming the first missing id. The fields are final, so
 * a holder stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangePasswordBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton changePasswordButton;

    /**
     * Not looked up; bind passes the root view itself, so this is the same object that getRoot
     * returns.
     */
    public final ConstraintLayout contentLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * errorGroup, loadingGroup, mainGroup and successGroup are ConstraintLayout Groups; this class
     * only exposes them and sets no visibility itself.
     */
    public final Group errorGroup;

    public final ImageView errorIcon;

    public final TextView errorText;

    public final ImageView successImage;

    public final Group loadingGroup;

    /**
     * Nested binding for the included loading layout; the children of that layout are resolved by
     * LoadingLayoutBinding.bind, not by this class.
     */
    public final LoadingLayoutBinding loadingState;

    public final Group mainGroup;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordInputLayout;

    public final MaterialButton retryButton;

    public final Group successGroup;

    public final TextView successText;

    public final MaterialToolbar toolbar;

    /**
     * The constructor is private, so instances come only from bind, which checks every looked-up
     * view for null before calling it.
     */
    private ActivityChangePasswordBinding(ConstraintLayout root, MaterialButton changePasswordButton,
            ConstraintLayout contentLayout, TextView subtitleText, TextView titleText,
            Group errorGroup, ImageView errorIcon, TextView errorText, ImageView successImage,
            Group loadingGroup, LoadingLayoutBinding loadingState, Group mainGroup,
            TextInputEditText passwordInput, TextInputLayout passwordInputLayout,
            MaterialButton retryButton, Group successGroup, TextView successText,
            MaterialToolbar toolbar) {
        this.root = root;
        this.changePasswordButton = changePasswordButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.errorGroup = errorGroup;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.successImage = successImage;
        this.loadingGroup = loadingGroup;
        this.loadingState = loadingState;
        this.mainGroup = mainGroup;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.retryButton = retryButton;
        this.successGroup = successGroup;
        this.successText = successText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        // Shortcut for a root with no parent: nothing is attached and no layout parameters come
        // from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView call below, and a non-null parent still gives the root
        // its layout parameters; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangePasswordBinding bind(View rootView) {
        // Holds the resource id of the view being searched for. It is assigned before each lookup,
        // so whichever check breaks out, the message below names that view.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.change_password_btn;
            MaterialButton changePasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordButton == null) {
                break missingId;
            }

            // The cast runs here, before any other child is looked up, so a root of another type
            // throws ClassCastException at this step. It makes no lookup and leaves id unchanged.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.change_password_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.change_password_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.error_group;
            Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            id = R.id.error_iv;
            ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.error_tv;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.image_view_success;
            ImageView successImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (successImage == null) {
                break missingId;
            }

            id = R.id.loading_group;
            Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            // The include is found as a plain View and only then handed to
            // LoadingLayoutBinding.bind. The missing-view message below covers only the include's
            // own id, loading_state.
            id = R.id.loading_state;
            LoadingLayoutBinding loadingState;
            {
                View loadingState_ = ViewBindings.findChildViewById(rootView, id);
                if (loadingState_ == null) {
                    break missingId;
                }
                loadingState = LoadingLayoutBinding.bind(loadingState_);
            }

            id = R.id.main_group;
            Group mainGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (mainGroup == null) {
                break missingId;
            }

            id = R.id.password_input;
            TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.password_input_layout;
            TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.success_group;
            Group successGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (successGroup == null) {
                break missingId;
            }

            id = R.id.text_view_success;
            TextView successText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (successText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all 16 lookups found their view; rootView is passed twice, once as
            // the root and once as contentLayout.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, changePasswordButton, contentLayout, subtitleText, titleText, errorGroup, errorIcon, errorText, successImage, loadingGroup, loadingState, mainGroup, passwordInput, passwordInputLayout, retryButton, successGroup, successText, toolbar);
        }
        // Example: with a tree that has change_password_btn but lacks change_password_subtitle, id
        // still holds the subtitle's id when the block is left. getResourceName turns it into its
        // full package:type/entry name, the message ends with that name, and no view after it is
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a thrown NullPointerException, never as a null result, so
        // callers need no null check on what bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
