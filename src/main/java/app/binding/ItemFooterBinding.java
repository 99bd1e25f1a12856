/*
 * Gives typed access to the four views of the item_footer layout: a load-more button, a circular
 * progress indicator and two text views. inflate creates the tree from the layout and passes its
 * root to bind. bind finds each child by id and returns a binding, or throws naming the first id
 * that is absent. Only the three-argument inflate exists here, so callers always pass a parent
 * argument and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonLoadMore;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewNoMoreData;

  private ItemFooterBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonLoadMore,
      @NonNull CircularProgressIndicator progressLoading, @NonNull TextView textViewLoading,
      @NonNull TextView textViewNoMoreData) {
    this.root = root;
    this.buttonLoadMore = buttonLoadMore;
    this.progressLoading = progressLoading;
    this.textViewLoading = textViewLoading;
    this.textViewNoMoreData = textViewNoMoreData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so parent only supplies layout params;
    // attaching happens through the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null leaves id set to that view's id and jumps past
    // the return to the error path.
    missingId: {
      id = R.id.button_load_more;
      MaterialButton buttonLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadMore == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      CircularProgressIndicator progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.text_view_no_more_data;
      TextView textViewNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoMoreData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new ItemFooterBinding((ConstraintLayout) rootView, buttonLoadMore, progressLoading,
          textViewLoading, textViewNoMoreData);
    }
    // Converts the failed id into its resource name and throws; a missing text_view_no_more_data
    // is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
