/*
 * Wraps the country-list screen layout and exposes its list and toolbar as RecyclerView and
 * MaterialToolbar fields. inflate builds the tree from activity_change_country and passes the root
 * to bind. bind resolves both children and either constructs the binding or throws, naming the
 * first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityChangeCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCountry;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityChangeCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCountry, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listCountry = listCountry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout parameters from a container until
    // a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_country;
      RecyclerView listCountry = ViewBindings.findChildViewById(rootView, id);
      if (listCountry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast to ConstraintLayout here, which
      // throws ClassCastException if the layout's root is of another type.
      return new ActivityChangeCountryBinding((ConstraintLayout) rootView, listCountry, toolbar);
    }
    // Only the first missing id is reported. With both children absent, the message names
    // list_country because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
