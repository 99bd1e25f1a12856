/*
 * Gives typed access to the views inflated from the fragment_checkout_send_as_gift layout: a
 * checkbox, the recipient email edit text and its TextInputLayout, two text views and a separator
 * view. Only the three-argument inflate is declared here, so callers always state a parent and
 * whether to attach. inflate hands the new root to bind, which resolves the six children in order
 * and either returns a fully populated binding or throws. An instance holds no state beyond these
 * view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckoutSendAsGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxSendAsGift;

  @NonNull
  public final TextInputEditText textInputEditTextRecipientEmail;

  @NonNull
  public final TextInputLayout textInputLayoutRecipientEmail;

  @NonNull
  public final TextView textViewCheckDescriptionSendAsGift;

  @NonNull
  public final TextView textViewSendAsGiftTitle;

  @NonNull
  public final View viewLineSeparator;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private CheckoutSendAsGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxSendAsGift, @NonNull TextInputEditText textInputEditTextRecipientEmail,
      @NonNull TextInputLayout textInputLayoutRecipientEmail,
      @NonNull TextView textViewCheckDescriptionSendAsGift, @NonNull TextView textViewSendAsGiftTitle,
      @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.checkBoxSendAsGift = checkBoxSendAsGift;
    this.textInputEditTextRecipientEmail = textInputEditTextRecipientEmail;
    this.textInputLayoutRecipientEmail = textInputLayoutRecipientEmail;
    this.textViewCheckDescriptionSendAsGift = textViewCheckDescriptionSendAsGift;
    this.textViewSendAsGiftTitle = textViewSendAsGiftTitle;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSendAsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value the layout's own root; attaching
    // is done separately below when asked.
    View root = inflater.inflate(R.layout.fragment_checkout_send_as_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSendAsGiftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.check_box_send_as_gift;
      CheckBox checkBoxSendAsGift = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSendAsGift == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_recipient_email;
      // The edit text is found by its own id rather than through the TextInputLayout, so both ids
      // must exist in the layout.
      TextInputEditText textInputEditTextRecipientEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextRecipientEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_recipient_email;
      TextInputLayout textInputLayoutRecipientEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRecipientEmail == null) {
        break missingId;
      }

      id = R.id.text_view_check_description_send_as_gift;
      TextView textViewCheckDescriptionSendAsGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckDescriptionSendAsGift == null) {
        break missingId;
      }

      id = R.id.text_view_send_as_gift_title;
      TextView textViewSendAsGiftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSendAsGiftTitle == null) {
        break missingId;
      }

      // The field viewLineSeparator is bound to the view_line_separator_2 id, so renaming that id
      // in the layout means changing this lookup, not the field.
      id = R.id.view_line_separator_2;
      // No cast here, so a view of any type with this id is accepted.
      View viewLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      return new CheckoutSendAsGiftBinding((ConstraintLayout) rootView, checkBoxSendAsGift,
          textInputEditTextRecipientEmail, textInputLayoutRecipientEmail,
          textViewCheckDescriptionSendAsGift, textViewSendAsGiftTitle, viewLineSeparator);
    }
    // Reached only through a break, when id holds the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
