/*
 * Binds one selectable row that holds a name text and a check icon under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind, which resolves image_view_checked and then
 * text_view_name. bind builds the holder or throws naming the first one missing. The class sets
 * neither the text nor the icon's visibility; callers do that through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCountryLanguageSelectionBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView checkedIcon;

    public final TextView nameText;

    private ItemCountryLanguageSelectionBinding(ConstraintLayout root, ImageView checkedIcon,
            TextView nameText) {
        this.root = root;
        this.checkedIcon = checkedIcon;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemCountryLanguageSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the parent only supplies layout parameters; with
        // attachToParent true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_country_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCountryLanguageSelectionBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // The icon is searched first. If it is present but text_view_name is not, id holds
            // text_view_name at the break, and the exception message names that view.
            id = R.id.image_view_checked;
            ImageView checkedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkedIcon == null) {
                break missingId;
            }

            id = R.id.text_view_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new ItemCountryLanguageSelectionBinding((ConstraintLayout) rootView, checkedIcon, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
