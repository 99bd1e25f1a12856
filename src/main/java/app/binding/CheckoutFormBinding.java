/*
 * Holds typed references to 37 views of the fragment_checkout_form layout, so callers reach them
 * as fields instead of repeated lookups. inflate builds the hierarchy from that layout and hands
 * its root to bind, and bind can also be called on a hierarchy inflated elsewhere. bind looks the
 * views up in a fixed order and calls the constructor only when every lookup found a view, so
 * every public field is non-null for the life of the instance. The first absent view stops the
 * search, and a NullPointerException names it by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CheckoutFormBinding implements ViewBinding {
  /**
   * The inflated root. bind searches beneath it, and getRoot hands back this same object so a
   * caller can attach or return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCsIpBlocking;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonVerifyUserInfo;

  /**
   * Declared as LinearLayout, so the view carrying this ID must be a LinearLayout or a subclass.
   * findChildViewById returns an unchecked generic type, so a mismatch shows up as a
   * ClassCastException at the assignment inside bind.
   */
  @NonNull
  public final LinearLayout containerDenominationDynamicField;

  @NonNull
  public final LinearLayout containerPaymentMethodDynamicField;

  @NonNull
  public final LinearLayout containerUserInfo;

  /**
   * A ConstraintLayout Group draws nothing and holds no children. Changing its visibility applies
   * to every view it references, so these group fields show or hide a set of views together.
   */
  @NonNull
  public final Group groupBillingInformation;

  @NonNull
  public final Group groupUserInfo;

  @NonNull
  public final ConstraintLayout holderInputBillingInformation;

  @NonNull
  public final ConstraintLayout holderInputUserInformation;

  @NonNull
  public final ConstraintLayout holderIpBlocking;

  @NonNull
  public final ConstraintLayout holderLoginPaymentMethod;

  @NonNull
  public final ConstraintLayout holderSelectDenomination;

  @NonNull
  public final ConstraintLayout holderSelectPaymentMethod;

  @NonNull
  public final ImageView imageViewExpandDenomination;

  @NonNull
  public final ImageView imageViewExpandGameId;

  @NonNull
  public final ImageView imageViewExpandPayment;

  @NonNull
  public final ImageView imageViewExpandUserInformation;

  /**
   * Typed only as View, so these three fields expose nothing beyond View's own methods without a
   * cast, and any view type carrying these IDs satisfies bind.
   */
  @NonNull
  public final View lineVerticalOne;

  @NonNull
  public final View lineVerticalThree;

  @NonNull
  public final View lineVerticalTwo;

  /**
   * A RecyclerView shows no items until a caller gives it a layout manager and an adapter; the
   * binding only supplies the view itself.
   */
  @NonNull
  public final RecyclerView recyclerviewDenomination;

  @NonNull
  public final RecyclerView recyclerviewPayment;

  @NonNull
  public final TextView textViewDescIpBlocking;

  @NonNull
  public final TextView textViewDescLogin;

  @NonNull
  public final TextView textViewOrderFour;

  @NonNull
  public final TextView textViewOrderOne;

  @NonNull
  public final TextView textViewOrderThree;

  @NonNull
  public final TextView textViewOrderTwo;

  @NonNull
  public final TextView textViewStatusMessageUserInfo;

  @NonNull
  public final TextView textViewTitleBillingId;

  @NonNull
  public final TextView textViewTitleIpBlocking;

  @NonNull
  public final TextView textViewTitleLogin;

  @NonNull
  public final TextView textViewTitleSelectDenomination;

  @NonNull
  public final TextView textViewTitleSelectPayment;

  @NonNull
  public final TextView textViewTitleUserInformation;

  @NonNull
  public final CircularProgressIndicator verifyLoader;

  private CheckoutFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCsIpBlocking, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonVerifyUserInfo,
      @NonNull LinearLayout containerDenominationDynamicField,
      @NonNull LinearLayout containerPaymentMethodDynamicField,
      @NonNull LinearLayout containerUserInfo, @NonNull Group groupBillingInformation,
      @NonNull Group groupUserInfo, @NonNull ConstraintLayout holderInputBillingInformation,
      @NonNull ConstraintLayout holderInputUserInformation,
      @NonNull ConstraintLayout holderIpBlocking,
      @NonNull ConstraintLayout holderLoginPaymentMethod,
      @NonNull ConstraintLayout holderSelectDenomination,
      @NonNull ConstraintLayout holderSelectPaymentMethod,
      @NonNull ImageView imageViewExpandDenomination, @NonNull ImageView imageViewExpandGameId,
      @NonNull ImageView imageViewExpandPayment,
      @NonNull ImageView imageViewExpandUserInformation, @NonNull View lineVerticalOne,
      @NonNull View lineVerticalThree, @NonNull View lineVerticalTwo,
      @NonNull RecyclerView recyclerviewDenomination, @NonNull RecyclerView recyclerviewPayment,
      @NonNull TextView textViewDescIpBlocking, @NonNull TextView textViewDescLogin,
      @NonNull TextView textViewOrderFour, @NonNull TextView textViewOrderOne,
      @NonNull TextView textViewOrderThree, @NonNull TextView textViewOrderTwo,
      @NonNull TextView textViewStatusMessageUserInfo, @NonNull TextView textViewTitleBillingId,
      @NonNull TextView textViewTitleIpBlocking, @NonNull TextView textViewTitleLogin,
      @NonNull TextView textViewTitleSelectDenomination,
      @NonNull TextView textViewTitleSelectPayment, @NonNull TextView textViewTitleUserInformation,
      @NonNull CircularProgressIndicator verifyLoader) {
    // Plain assignments with no checks. Arguments are positional, so a new view must be added at
    // the same position in the field list, this parameter list and the constructor call in bind.
    this.rootView = rootView;
    this.buttonCsIpBlocking = buttonCsIpBlocking;
    this.buttonLogin = buttonLogin;
    this.buttonVerifyUserInfo = buttonVerifyUserInfo;
    this.containerDenominationDynamicField = containerDenominationDynamicField;
    this.containerPaymentMethodDynamicField = containerPaymentMethodDynamicField;
    this.containerUserInfo = containerUserInfo;
    this.groupBillingInformation = groupBillingInformation;
    this.groupUserInfo = groupUserInfo;
    this.holderInputBillingInformation = holderInputBillingInformation;
    this.holderInputUserInformation = holderInputUserInformation;
    this.holderIpBlocking = holderIpBlocking;
    this.holderLoginPaymentMethod = holderLoginPaymentMethod;
    this.holderSelectDenomination = holderSelectDenomination;
    this.holderSelectPaymentMethod = holderSelectPaymentMethod;
    this.imageViewExpandDenomination = imageViewExpandDenomination;
    this.imageViewExpandGameId = imageViewExpandGameId;
    this.imageViewExpandPayment = imageViewExpandPayment;
    this.imageViewExpandUserInformation = imageViewExpandUserInformation;
    this.lineVerticalOne = lineVerticalOne;
    this.lineVerticalThree = lineVerticalThree;
    this.lineVerticalTwo = lineVerticalTwo;
    this.recyclerviewDenomination = recyclerviewDenomination;
    this.recyclerviewPayment = recyclerviewPayment;
    this.textViewDescIpBlocking = textViewDescIpBlocking;
    this.textViewDescLogin = textViewDescLogin;
    this.textViewOrderFour = textViewOrderFour;
    this.textViewOrderOne = textViewOrderOne;
    this.textViewOrderThree = textViewOrderThree;
    this.textViewOrderTwo = textViewOrderTwo;
    this.textViewStatusMessageUserInfo = textViewStatusMessageUserInfo;
    this.textViewTitleBillingId = textViewTitleBillingId;
    this.textViewTitleIpBlocking = textViewTitleIpBlocking;
    this.textViewTitleLogin = textViewTitleLogin;
    this.textViewTitleSelectDenomination = textViewTitleSelectDenomination;
    this.textViewTitleSelectPayment = textViewTitleSelectPayment;
    this.textViewTitleUserInformation = textViewTitleUserInformation;
    this.verifyLoader = verifyLoader;
  }

  /**
   * Returns the object that bind received, cast to ConstraintLayout; no view is created here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params for that parent's type.
    // attachToRoot stays false so the call returns the layout's own root rather than parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_checkout_form, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // All validation happens in bind. The same exception arises whether the hierarchy came from
    // here or from a caller's own inflation.
    return bind(root);
  }

  @NonNull
  public static CheckoutFormBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call, so the
    // code after the block runs only with id holding the first ID that was not found. The search
    // stops at the first miss: if both button_login and verify_loader were absent, only
    // button_login would be named.
    missingId: {
      // findChildViewById searches the descendants of rootView at any depth but does not match
      // rootView itself, so each of these IDs must sit somewhere below the root.
      id = R.id.button_cs_ip_blocking;
      MaterialButton buttonCsIpBlocking = ViewBindings.findChildViewById(rootView, id);
      if (buttonCsIpBlocking == null) {
        break missingId;
      }

      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_verify_user_info;
      MaterialButton buttonVerifyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyUserInfo == null) {
        break missingId;
      }

      id = R.id.container_denomination_dynamic_field;
      LinearLayout containerDenominationDynamicField = ViewBindings.findChildViewById(rootView, id);
      if (containerDenominationDynamicField == null) {
        break missingId;
      }

      id = R.id.container_payment_method_dynamic_field;
      LinearLayout containerPaymentMethodDynamicField = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentMethodDynamicField == null) {
        break missingId;
      }

      id = R.id.container_user_info;
      LinearLayout containerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerUserInfo == null) {
        break missingId;
      }

      // Groups are found like any other view because a Group is a View subclass placed in the
      // hierarchy, even though it only references other views.
      id = R.id.group_billing_information;
      Group groupBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupBillingInformation == null) {
        break missingId;
      }

      id = R.id.group_user_info;
      Group groupUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.holder_input_billing_information;
      ConstraintLayout holderInputBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (holderInputBillingInformation == null) {
        break missingId;
      }

      id = R.id.holder_input_user_information;
      ConstraintLayout holderInputUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (holderInputUserInformation == null) {
        break missingId;
      }

      id = R.id.holder_ip_blocking;
      ConstraintLayout holderIpBlocking = ViewBindings.findChildViewById(rootView, id);
      if (holderIpBlocking == null) {
        break missingId;
      }

      id = R.id.holder_login_payment_method;
      ConstraintLayout holderLoginPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (holderLoginPaymentMethod == null) {
        break missingId;
      }

      id = R.id.holder_select_denomination;
      ConstraintLayout holderSelectDenomination = ViewBindings.findChildViewById(rootView, id);
      if (holderSelectDenomination == null) {
        break missingId;
      }

      id = R.id.holder_select_payment_method;
      ConstraintLayout holderSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (holderSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.image_view_expand_denomination;
      ImageView imageViewExpandDenomination = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandDenomination == null) {
        break missingId;
      }

      id = R.id.image_view_expand_game_id;
      ImageView imageViewExpandGameId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandGameId == null) {
        break missingId;
      }

      id = R.id.image_view_expand_payment;
      ImageView imageViewExpandPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandPayment == null) {
        break missingId;
      }

      id = R.id.image_view_expand_user_information;
      ImageView imageViewExpandUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandUserInformation == null) {
        break missingId;
      }

      id = R.id.line_vertical_one;
      View lineVerticalOne = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalOne == null) {
        break missingId;
      }

      id = R.id.line_vertical_three;
      View lineVerticalThree = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalThree == null) {
        break missingId;
      }

      id = R.id.line_vertical_two;
      View lineVerticalTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalTwo == null) {
        break missingId;
      }

      id = R.id.recyclerview_denomination;
      RecyclerView recyclerviewDenomination = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDenomination == null) {
        break missingId;
      }

      id = R.id.recyclerview_payment;
      RecyclerView recyclerviewPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPayment == null) {
        break missingId;
      }

      id = R.id.text_view_desc_ip_blocking;
      TextView textViewDescIpBlocking = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescIpBlocking == null) {
        break missingId;
      }

      id = R.id.text_view_desc_login;
      TextView textViewDescLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescLogin == null) {
        break missingId;
      }

      id = R.id.text_view_order_four;
      TextView textViewOrderFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderFour == null) {
        break missingId;
      }

      id = R.id.text_view_order_one;
      TextView textViewOrderOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderOne == null) {
        break missingId;
      }

      id = R.id.text_view_order_three;
      TextView textViewOrderThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderThree == null) {
        break missingId;
      }

      id = R.id.text_view_order_two;
      TextView textViewOrderTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTwo == null) {
        break missingId;
      }

      id = R.id.text_view_status_message_user_info;
      TextView textViewStatusMessageUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusMessageUserInfo == null) {
        break missingId;
      }

      id = R.id.text_view_title_billing_id;
      TextView textViewTitleBillingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBillingId == null) {
        break missingId;
      }

      id = R.id.text_view_title_ip_blocking;
      TextView textViewTitleIpBlocking = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleIpBlocking == null) {
        break missingId;
      }

      id = R.id.text_view_title_login;
      TextView textViewTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleLogin == null) {
        break missingId;
      }

      id = R.id.text_view_title_select_denomination;
      TextView textViewTitleSelectDenomination = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSelectDenomination == null) {
        break missingId;
      }

      id = R.id.text_view_title_select_payment;
      TextView textViewTitleSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSelectPayment == null) {
        break missingId;
      }

      id = R.id.text_view_title_user_information;
      TextView textViewTitleUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleUserInformation == null) {
        break missingId;
      }

      // This is the last of the 37 checks, and only a non-null result here lets the return below
      // run.
      id = R.id.verify_loader;
      CircularProgressIndicator verifyLoader = ViewBindings.findChildViewById(rootView, id);
      if (verifyLoader == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the NullPointerException
      // used for missing views.
      return new CheckoutFormBinding((ConstraintLayout) rootView, buttonCsIpBlocking, buttonLogin,
          buttonVerifyUserInfo, containerDenominationDynamicField,
          containerPaymentMethodDynamicField, containerUserInfo, groupBillingInformation,
          groupUserInfo, holderInputBillingInformation, holderInputUserInformation,
          holderIpBlocking, holderLoginPaymentMethod, holderSelectDenomination,
          holderSelectPaymentMethod, imageViewExpandDenomination, imageViewExpandGameId,
          imageViewExpandPayment, imageViewExpandUserInformation, lineVerticalOne,
          lineVerticalThree, lineVerticalTwo, recyclerviewDenomination, recyclerviewPayment,
          textViewDescIpBlocking, textViewDescLogin, textViewOrderFour, textViewOrderOne,
          textViewOrderThree, textViewOrderTwo, textViewStatusMessageUserInfo,
          textViewTitleBillingId, textViewTitleIpBlocking, textViewTitleLogin,
          textViewTitleSelectDenomination, textViewTitleSelectPayment,
          textViewTitleUserInformation, verifyLoader);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. A missing
    // verify_loader therefore gives "Missing required view with ID: <package>:id/verify_loader"
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
