/*
 * Binds the activity_payment_web layout. It holds a WebView for the payment page, a circular
 * loading indicator and a no-installed-app layout with an image, a title, a description and two
 * buttons. bind looks up eight children by id in a fixed order and stops at the first missing one
 * with a NullPointerException naming it; otherwise it builds the binding. Both inflate overloads
 * end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field names differ from the ids. For example, changePaymentMethodButton comes from
 * button_change_payment_method and paymentWebView from webview_payment, so match fields to the
 * layout by id.
 */
public final class PaymentWebActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton changePaymentMethodButton;

  public final MaterialButton goToPlayStoreButton;

  /**
   * Filled from constraint_no_installed_app_state. The image, texts and buttons are looked up from
   * the root, not from inside this layout.
   */
  public final ConstraintLayout noInstalledAppLayout;

  public final ImageView noInstalledAppImage;

  /**
   * Filled from the view with id loading_indicator, which must be a CircularProgressIndicator or
   * the cast in bind throws.
   */
  public final CircularProgressIndicator loadingIndicator;

  public final TextView descriptionText;

  public final TextView titleText;

  public final WebView paymentWebView;

  /**
   * The parameters follow the order of the lookups in bind, which is the alphabetical order of the
   * ids.
   */
  private PaymentWebActivityBinding(ConstraintLayout rootView,
      MaterialButton changePaymentMethodButton,
      MaterialButton goToPlayStoreButton,
      ConstraintLayout noInstalledAppLayout,
      ImageView noInstalledAppImage,
      CircularProgressIndicator loadingIndicator,
      TextView descriptionText, TextView titleText,
      WebView paymentWebView) {
    this.rootView = rootView;
    this.changePaymentMethodButton = changePaymentMethodButton;
    this.goToPlayStoreButton = goToPlayStoreButton;
    this.noInstalledAppLayout = noInstalledAppLayout;
    this.noInstalledAppImage = noInstalledAppImage;
    this.loadingIndicator = loadingIndicator;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.paymentWebView = paymentWebView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must contain all eight ids. A missing one throws, so a returned binding
   * has no null fields.
   */
  public static PaymentWebActivityBinding bind(View rootView) {
    int id;
    // Each required child is looked up in turn; a missing one breaks out with its id.
    missingId: {
      // id is reassigned before each lookup. If button_go_to_play_store is absent, the first
      // button is found, id becomes R.id.button_go_to_play_store, the break skips the remaining
      // six lookups, and the exception names that id.
      id = R.id.button_change_payment_method;
      MaterialButton changePaymentMethodButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.button_go_to_play_store;
      MaterialButton goToPlayStoreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goToPlayStoreButton == null) {
        break missingId;
      }

      id = R.id.constraint_no_installed_app_state;
      ConstraintLayout noInstalledAppLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noInstalledAppLayout == null) {
        break missingId;
      }

      id = R.id.image_view_no_installed_app;
      ImageView noInstalledAppImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noInstalledAppImage == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_description_no_installed_app;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_view_title_no_installed_app;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webview_payment;
      // The view with id webview_payment must be a WebView or a subclass, or this cast throws a
      // ClassCastException.
      WebView paymentWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups succeeded.
      return new PaymentWebActivityBinding((ConstraintLayout) rootView,
          changePaymentMethodButton, goToPlayStoreButton, noInstalledAppLayout, noInstalledAppImage,
          loadingIndicator, descriptionText, titleText, paymentWebView);
    }
    // Reached only through a break; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PaymentWebActivityBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static PaymentWebActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_payment_web, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
