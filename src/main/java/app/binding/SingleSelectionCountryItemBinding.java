/*
 * Binds one row of the item_single_selection_country_list layout: a check icon, an image, a name
 * text and a circular progress indicator in a ConstraintLayout root. bind finds the four children
 * by id in that order and throws naming the first missing one; inflate builds the row from the
 * resource and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so rows are bound only through bind or inflate, and every field is
 * set once.
 */
public final class SingleSelectionCountryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView checkIcon;

  /**
   * Typed as AppCompatImageView, so the view with id image must be of that class or a subclass or
   * bind throws a ClassCastException. checkIcon only needs to be an ImageView.
   */
  public final AppCompatImageView image;

  public final TextView name;

  /**
   * Filled from progress_indicator, which must be a CircularProgressIndicator for the cast in bind
   * to pass.
   */
  public final CircularProgressIndicator progressIndicator;

  private SingleSelectionCountryItemBinding(ConstraintLayout rootView,
      ImageView checkIcon, AppCompatImageView image,
      TextView name, CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.image = image;
    this.name = name;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: the row must contain all four ids; any one missing ends bind with an exception
   * instead of a partly filled binding.
   */
  public static SingleSelectionCountryItemBinding bind(View rootView) {
    int id;
    // Each required child is looked up in turn; a missing one breaks out with its id.
    missingId: {
      // id is overwritten before each lookup. If name is absent, check_icon and image are found,
      // id becomes R.id.name, the break skips progress_indicator, and the exception names name.
      id = R.id.check_icon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four children were found.
      return new SingleSelectionCountryItemBinding((ConstraintLayout) rootView, checkIcon, image,
          name, progressIndicator);
    }
    // Reached only through a break; getResourceName turns the failing id into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SingleSelectionCountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attaching follows separately.
    View root = inflater.inflate(R.layout.item_single_selection_country_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
