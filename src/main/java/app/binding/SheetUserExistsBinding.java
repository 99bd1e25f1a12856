/*
 * Holds typed references to the three required child views of sheet_user_exists. inflate creates
 * the layout and hands it to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent; on success it returns an object whose
 * getRoot is the cast ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the sheet_user_exists layout.
 */
public final class SheetUserExistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoHome;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with all three views already found. txtMessage and
   * txtTitle are both TextViews, so swapping them in bind's call would compile but show each text
   * in the other's view.
   */
  private SheetUserExistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoHome, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetUserExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back for bind. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.sheet_user_exists, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetUserExistsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the id that was not found. For example, if btn_go_home and
    // txt_message are present but txt_title is not, the message names txt_title.
    missingId: {
      id = R.id.btn_go_home;
      MaterialButton btnGoHome = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new SheetUserExistsBinding((ConstraintLayout) rootView, btnGoHome, txtMessage,
          txtTitle);
    }
    // Reached only through a break. Turns the numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
