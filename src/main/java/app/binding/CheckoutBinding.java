/*
 * Gives typed access to every view the checkout screen needs from the activity_checkout layout,
 * which is inflated and checked in one pass. inflate (with or without a parent) builds the tree
 * and calls bind, which looks up each required view by ID in a fixed order and stops at the first
 * one it cannot find. The view with ID loading_state is handed to LoadingLayoutBinding.bind, so
 * this binding holds a nested binding for that part of the screen rather than a bare view. All
 * fields are final and set once by the private constructor, so a returned binding never changes
 * which views it points to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Every public field is non-null once bind returns, so callers can use them without null checks;
 * the layout itself is reached through getRoot.
 */
public final class CheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton buttonGoToHome;

  @NonNull
  public final MaterialButton buttonRequestPayment;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final MaterialCardView cardImageLogo;

  @NonNull
  public final CheckBox checkBoxDefaultPaymentMethod;

  @NonNull
  public final ConstraintLayout constraintEmptyData;

  /**
   * Like constraintSendAsGift and constraintSummary, this field holds a FragmentContainerView, not
   * a ConstraintLayout, so it serves as a host for a fragment, not as a layout of child views.
   */
  @NonNull
  public final FragmentContainerView constraintField;

  @NonNull
  public final ConstraintLayout constraintLogin;

  @NonNull
  public final FragmentContainerView constraintSendAsGift;

  @NonNull
  public final FragmentContainerView constraintSummary;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final TextView emptyDenomTitle;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so changing groupLogin
   * or mainGroup affects many views together without touching each one.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final ConstraintLayout holderBottom;

  @NonNull
  public final ImageView imageLogoBanner;

  @NonNull
  public final ImageView imageViewArrowDescription;

  @NonNull
  public final ImageView imageViewArrowRightLogin;

  @NonNull
  public final ConstraintLayout layoutForm;

  /**
   * Holds a nested binding built from the view with ID loading_state; its own views are reached
   * through this object, and its root through loadingState.getRoot().
   */
  @NonNull
  public final LoadingLayoutBinding loadingState;

  @NonNull
  public final Group mainGroup;

  /**
   * A Guideline is a positioning helper for ConstraintLayout and is never drawn; it is bound here
   * like any other required view, so its absence also makes bind fail.
   */
  @NonNull
  public final Guideline paymentGuideline;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView textCaptionTotalPayment;

  @NonNull
  public final TextView textDenominationName;

  @NonNull
  public final TextView textPriceOriginal;

  @NonNull
  public final TextView textPriceTotal;

  @NonNull
  public final TextView textTotalPayment;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewEmptyDenominationCaption;

  @NonNull
  public final TextView textViewLoginDescriptionLabel;

  @NonNull
  public final TextView textViewPointReward;

  @NonNull
  public final TextView textViewWarningPaymentPolicyMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewLineSeparator;

  @NonNull
  public final View viewLineSeparator3;

  @NonNull
  public final View viewLineSeparator4;

  /**
   * Private, so the only way to get an instance is bind, which supplies all the arguments only
   * after every lookup has succeeded; the argument order must match the call at the end of bind.
   */
  private CheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton buttonGoToHome, @NonNull MaterialButton buttonRequestPayment,
      @NonNull MaterialCardView cardBottom, @NonNull MaterialCardView cardImageLogo,
      @NonNull CheckBox checkBoxDefaultPaymentMethod,
      @NonNull ConstraintLayout constraintEmptyData, @NonNull FragmentContainerView constraintField,
      @NonNull ConstraintLayout constraintLogin,
      @NonNull FragmentContainerView constraintSendAsGift,
      @NonNull FragmentContainerView constraintSummary, @NonNull ConstraintLayout constraintTop,
      @NonNull TextView emptyDenomTitle, @NonNull Group groupLogin,
      @NonNull ConstraintLayout holderBottom, @NonNull ImageView imageLogoBanner,
      @NonNull ImageView imageViewArrowDescription, @NonNull ImageView imageViewArrowRightLogin,
      @NonNull ConstraintLayout layoutForm, @NonNull LoadingLayoutBinding loadingState,
      @NonNull Group mainGroup, @NonNull Guideline paymentGuideline,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView textCaptionTotalPayment,
      @NonNull TextView textDenominationName, @NonNull TextView textPriceOriginal,
      @NonNull TextView textPriceTotal, @NonNull TextView textTotalPayment,
      @NonNull TextView textViewDescription, @NonNull TextView textViewEmptyDenominationCaption,
      @NonNull TextView textViewLoginDescriptionLabel, @NonNull TextView textViewPointReward,
      @NonNull TextView textViewWarningPaymentPolicyMessage, @NonNull MaterialToolbar toolbar,
      @NonNull View viewLineSeparator, @NonNull View viewLineSeparator3,
      @NonNull View viewLineSeparator4) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonGoToHome = buttonGoToHome;
    this.buttonRequestPayment = buttonRequestPayment;
    this.cardBottom = cardBottom;
    this.cardImageLogo = cardImageLogo;
    this.checkBoxDefaultPaymentMethod = checkBoxDefaultPaymentMethod;
    this.constraintEmptyData = constraintEmptyData;
    this.constraintField = constraintField;
    this.constraintLogin = constraintLogin;
    this.constraintSendAsGift = constraintSendAsGift;
    this.constraintSummary = constraintSummary;
    this.constraintTop = constraintTop;
    this.emptyDenomTitle = emptyDenomTitle;
    this.groupLogin = groupLogin;
    this.holderBottom = holderBottom;
    this.imageLogoBanner = imageLogoBanner;
    this.imageViewArrowDescription = imageViewArrowDescription;
    this.imageViewArrowRightLogin = imageViewArrowRightLogin;
    this.layoutForm = layoutForm;
    this.loadingState = loadingState;
    this.mainGroup = mainGroup;
    this.paymentGuideline = paymentGuideline;
    this.scrollContainer = scrollContainer;
    this.textCaptionTotalPayment = textCaptionTotalPayment;
    this.textDenominationName = textDenominationName;
    this.textPriceOriginal = textPriceOriginal;
    this.textPriceTotal = textPriceTotal;
    this.textTotalPayment = textTotalPayment;
    this.textViewDescription = textViewDescription;
    this.textViewEmptyDenominationCaption = textViewEmptyDenominationCaption;
    this.textViewLoginDescriptionLabel = textViewLoginDescriptionLabel;
    this.textViewPointReward = textViewPointReward;
    this.textViewWarningPaymentPolicyMessage = textViewWarningPaymentPolicyMessage;
    this.toolbar = toolbar;
    this.viewLineSeparator = viewLineSeparator;
    this.viewLineSeparator3 = viewLineSeparator3;
    this.viewLineSeparator4 = viewLineSeparator4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: with parent null and attachToParent false, the root
   * gets no layout parameters from a parent and must be attached by the caller, for example with
   * setContentView.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the inflater from
    // attaching on its own; when attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the code breaks out
    // of this block, id still names the view that failed and can be turned into a message after
    // the block.
    missingId: {
      // Lookups follow the same order as the constructor arguments; reordering them changes only
      // which missing ID gets reported when several are absent, not the result when all exist.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_go_to_home;
      MaterialButton buttonGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToHome == null) {
        break missingId;
      }

      id = R.id.button_request_payment;
      MaterialButton buttonRequestPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestPayment == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      MaterialCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.card_image_logo;
      MaterialCardView cardImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLogo == null) {
        break missingId;
      }

      id = R.id.check_box_default_payment_method;
      CheckBox checkBoxDefaultPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDefaultPaymentMethod == null) {
        break missingId;
      }

      id = R.id.constraint_empty_data;
      ConstraintLayout constraintEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyData == null) {
        break missingId;
      }

      id = R.id.constraint_field;
      FragmentContainerView constraintField = ViewBindings.findChildViewById(rootView, id);
      if (constraintField == null) {
        break missingId;
      }

      id = R.id.constraint_login;
      ConstraintLayout constraintLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLogin == null) {
        break missingId;
      }

      id = R.id.constraint_send_as_gift;
      FragmentContainerView constraintSendAsGift = ViewBindings.findChildViewById(rootView, id);
      if (constraintSendAsGift == null) {
        break missingId;
      }

      id = R.id.constraint_summary;
      FragmentContainerView constraintSummary = ViewBindings.findChildViewById(rootView, id);
      if (constraintSummary == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.empty_denom_title;
      TextView emptyDenomTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyDenomTitle == null) {
        break missingId;
      }

      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.holder_bottom;
      ConstraintLayout holderBottom = ViewBindings.findChildViewById(rootView, id);
      if (holderBottom == null) {
        break missingId;
      }

      id = R.id.image_logo_banner;
      ImageView imageLogoBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoBanner == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_description;
      ImageView imageViewArrowDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDescription == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_right_login;
      ImageView imageViewArrowRightLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRightLogin == null) {
        break missingId;
      }

      id = R.id.layout_form;
      ConstraintLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, since only its ID in this layout is
      // known here; a null means the include itself is absent.
      id = R.id.loading_state;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // LoadingLayoutBinding.bind checks the views inside the include, so a failure there throws
      // from that call, before any later lookup in this method runs.
      LoadingLayoutBinding binding_loadingState = LoadingLayoutBinding.bind(loadingState);

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.payment_guideline;
      Guideline paymentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paymentGuideline == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.text_caption_total_payment;
      TextView textCaptionTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (textCaptionTotalPayment == null) {
        break missingId;
      }

      id = R.id.text_denomination_name;
      TextView textDenominationName = ViewBindings.findChildViewById(rootView, id);
      if (textDenominationName == null) {
        break missingId;
      }

      id = R.id.text_price_original;
      TextView textPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOriginal == null) {
        break missingId;
      }

      id = R.id.text_price_total;
      TextView textPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (textPriceTotal == null) {
        break missingId;
      }

      id = R.id.text_total_payment;
      TextView textTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPayment == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_empty_denomination_caption;
      TextView textViewEmptyDenominationCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDenominationCaption == null) {
        break missingId;
      }

      id = R.id.text_view_login_description_label;
      TextView textViewLoginDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.text_view_point_reward;
      TextView textViewPointReward = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointReward == null) {
        break missingId;
      }

      id = R.id.text_view_warning_payment_policy_message;
      TextView textViewWarningPaymentPolicyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarningPaymentPolicyMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      id = R.id.view_line_separator_3;
      View viewLineSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator3 == null) {
        break missingId;
      }

      id = R.id.view_line_separator_4;
      View viewLineSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator4 == null) {
        break missingId;
      }

      // Reached only when all required lookups returned non-null; the root cast needs
      // activity_checkout to have a ConstraintLayout root, otherwise it throws ClassCastException.
      return new CheckoutBinding((ConstraintLayout) rootView, appBar, buttonGoToHome,
          buttonRequestPayment, cardBottom, cardImageLogo, checkBoxDefaultPaymentMethod,
          constraintEmptyData, constraintField, constraintLogin, constraintSendAsGift,
          constraintSummary, constraintTop, emptyDenomTitle, groupLogin, holderBottom,
          imageLogoBanner, imageViewArrowDescription, imageViewArrowRightLogin, layoutForm,
          binding_loadingState, mainGroup, paymentGuideline, scrollContainer,
          textCaptionTotalPayment, textDenominationName, textPriceOriginal, textPriceTotal,
          textTotalPayment, textViewDescription, textViewEmptyDenominationCaption,
          textViewLoginDescriptionLabel, textViewPointReward,
          textViewWarningPaymentPolicyMessage, toolbar, viewLineSeparator, viewLineSeparator3,
          viewLineSeparator4);
    }
    // Runs only after a break, with id set to the failed lookup; the resource name makes the
    // message point at the missing entry, for example toolbar, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
