/*
 * Holds typed references to the views of the offline screen layout: a root ConstraintLayout with a
 * logo image and two text views. Callers get an instance in one of two ways: through inflate or
 * inflateWithParent, which both end in bind, or by passing an already inflated root straight to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first absent
 * one, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTitle;

  private ActivityOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull TextView textViewDesc,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it. The
    // call still returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.text_view_desc;
      TextView textViewDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ActivityOfflineBinding((ConstraintLayout) rootView, imageViewLogo, textViewDesc,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
