package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velledex.walletcodes.b2c.R;

/**
 * Holds references to the views of the activity_profile2 layout, whose root is a FragmentContainerView.
 */
public final class ProfileBinding implements ViewBinding {

    private final FragmentContainerView root;

    public final FragmentContainerView fragmentContainer;

    private ProfileBinding(FragmentContainerView root, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    /**
     * Inflates the layout without a parent.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaching it to the parent.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
        // Inflated unattached so the returned view is this root, not the parent.
        View view = inflater.inflate(R.layout.activity_profile2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds to an already inflated root view.
     */
    public static ProfileBinding bind(View view) {
        // There are no child lookups because the root itself is the fragment container, so a null
        // view is the only missing-view case.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // root and fragmentContainer are the same object; a root that is not a
        // FragmentContainerView throws ClassCastException.
        return new ProfileBinding((FragmentContainerView) view, (FragmentContainerView) view);
    }
}
