/*
 * Binds the item_user_info_selection layout, whose root is a MaterialCardView holding one required
 * TextView. inflate builds the layout and hands it to bind, which throws a NullPointerException
 * naming text_view_info if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final TextView textViewInfo;

  private UserInfoSelectionBinding(@NonNull MaterialCardView root,
      @NonNull MaterialCardView infoCard, @NonNull TextView textViewInfo) {
    this.root = root;
    this.infoCard = infoCard;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static UserInfoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent, if given, only supplies layout params until
    // addView runs when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_info_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoSelectionBinding bind(@NonNull View rootView) {
    // The root card is also exposed as its own field.
    MaterialCardView infoCard = (MaterialCardView) rootView;

    // With only one lookup, a plain if does the job of a labeled block. The cast to
    // MaterialCardView above runs first, so a root of the wrong type throws ClassCastException
    // before the child is checked.
    int id = R.id.text_view_info;
    TextView textViewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textViewInfo == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UserInfoSelectionBinding((MaterialCardView) rootView, infoCard, textViewInfo);
  }
}
