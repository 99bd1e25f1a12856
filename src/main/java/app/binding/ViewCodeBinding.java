/*
 * Binds the fragment_bottom_sheet_view_code layout, rooted at a LinearLayout, to a code text view
 * and a title text view. bind needs no lookup for the layout field because it is the root itself.
 * It then finds the two text views by id and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;

public final class ViewCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root: bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textTitle;

  private ViewCodeBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull TextView textCode, @NonNull TextView textTitle) {
    this.root = root;
    this.layout = layout;
    this.textCode = textCode;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView attaches when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_view_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text_view_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as both root and layout.
      return new ViewCodeBinding((LinearLayout) rootView, layout, textCode, textTitle);
    }
    // getResourceName on the failed id gives its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
