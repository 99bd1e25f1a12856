/*
 * Wraps the fragment_dynamic_user_info_selection layout. Its LinearLayout root is exposed both
 * through getRoot and as contentLayout, beside a RecyclerView and a title TextView found by id.
 * bind checks the two children in order and throws naming the first missing one; inflate builds
 * the layout and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicUserInfoSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root that getRoot returns; no separate lookup fills it.
   */
  public final LinearLayout contentLayout;

  public final RecyclerView list;

  public final TextView title;

  private DynamicUserInfoSelectionBinding(LinearLayout rootView,
      LinearLayout contentLayout, RecyclerView list,
      TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.list = list;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DynamicUserInfoSelectionBinding bind(View rootView) {
    int id;
    // Each required child is looked up in turn; a missing one breaks out with its id.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException before either child is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DynamicUserInfoSelectionBinding((LinearLayout) rootView, contentLayout, list,
          title);
    }
    // id holds list or title, whichever lookup returned null first, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DynamicUserInfoSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is decided separately below.
    View root = inflater.inflate(R.layout.fragment_dynamic_user_info_selection, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }
}
