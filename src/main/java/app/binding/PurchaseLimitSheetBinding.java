/*
 * Holds typed references to the five ID'd views of the fragment_bottom_sheet_purchase_limit
 * layout, whose root is a ConstraintLayout. inflate builds the view tree and hands it to bind,
 * which looks up each view by ID in order and throws a NullPointerException naming the first ID
 * that is not found. Only when all five are present does bind call the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;

public final class PurchaseLimitSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContactSupport;

  @NonNull
  public final MaterialButton buttonHome;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView warningIv;

  private PurchaseLimitSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContactSupport, @NonNull MaterialButton buttonHome,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle,
      @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.buttonContactSupport = buttonContactSupport;
    this.buttonHome = buttonHome;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseLimitSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and done by addView below, so the returned root is the inflated
    // ConstraintLayout; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_purchase_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseLimitSheetBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the first missing view; for example,
    // text_view_title is reported when the three before it were found.
    missingId: {
      id = R.id.button_contact_support;
      MaterialButton buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactSupport == null) {
        break missingId;
      }

      id = R.id.button_home;
      MaterialButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.warning_iv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without an ID check, so a root of another type throws
      // ClassCastException.
      return new PurchaseLimitSheetBinding((ConstraintLayout) rootView, buttonContactSupport,
          buttonHome, textViewDescription, textViewTitle, warningIv);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
