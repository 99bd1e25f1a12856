/*
 * Binds the phone-number verification layout, whose ConstraintLayout root contains a title, a
 * description and a MaterialButton. inflate creates the tree from fragment_verify_phone_number and
 * passes the root to bind. bind resolves the three children in order and builds the binding only
 * when all of them exist.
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

public final class FragmentVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView descVerify;

  @NonNull
  public final TextView titleVerify;

  private FragmentVerifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView descVerify,
      @NonNull TextView titleVerify) {
    this.rootView = rootView;
    this.button = button;
    this.descVerify = descVerify;
    this.titleVerify = titleVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false in the inflater and done by addView instead, so bind always gets the
    // inflated root. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc_verify;
      TextView descVerify = ViewBindings.findChildViewById(rootView, id);
      if (descVerify == null) {
        break missingId;
      }

      id = R.id.title_verify;
      TextView titleVerify = ViewBindings.findChildViewById(rootView, id);
      if (titleVerify == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A root of another type then
      // throws ClassCastException.
      return new FragmentVerifyPhoneNumberBinding((ConstraintLayout) rootView, button, descVerify,
          titleVerify);
    }
    // For example, a layout lacking desc_verify breaks with id still set to it, and title_verify
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
