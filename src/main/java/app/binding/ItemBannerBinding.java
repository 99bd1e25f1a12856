/*
 * Binds a banner item whose FrameLayout root holds one ImageView, exposed under two field names.
 * bind checks only R.id.image_banner below the root and throws if it is absent. inflate builds the
 * tree first and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerBinding implements ViewBinding {
    private final FrameLayout root;

    public final ImageView bannerImage;

    /** Same view as bannerImage. */
    public final ImageView imageBanner;

    private ItemBannerBinding(FrameLayout root, ImageView bannerImage) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.imageBanner = bannerImage;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; addView below does the
        // attaching and fails when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBannerBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.image_banner;
            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // With a single lookup, the only id the error message can ever name is image_banner.
            // The FrameLayout cast fails separately, with ClassCastException, if the root has
            // another type.
            return new ItemBannerBinding((FrameLayout) rootView, bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
