/*
 * Holds typed references to every view of the transaction-details layout resource, so callers
 * reach them without repeated id lookups. A caller gets an instance in one of two ways: one of the
 * inflate overloads, which inflate R.layout.activity_transaction_details and pass its root to
 * bind, or a direct call to bind on a hierarchy already inflated from that layout. bind looks up
 * each id under the root in a fixed order. It stops at the first id it cannot find and throws a
 * NullPointerException that names it; otherwise it passes all found views to the private
 * constructor. All fields are final, two pairs of fields share a single view each, and the loading
 * area is exposed as its own nested binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable after construction, and the private constructor means bind is the only
 * place one is created. Every public field is therefore non-null as long as the object was built
 * by bind.
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which is the same object passed to bind cast to
   * ConstraintLayout. It is kept private and exposed through getRoot, while the named children are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activationCodeHolder;

  @NonNull
  public final LinearLayout activationCodeLayout;

  @NonNull
  public final TextView activationCodeText;

  @NonNull
  public final TextView activationCodeTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton buttonPointHelp;

  @NonNull
  public final MaterialButton buttonRedeem;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final MaterialButton buttonShopMore;

  @NonNull
  public final MaterialButton buttonShopMorePending;

  @NonNull
  public final MaterialButton buttonSupport;

  @NonNull
  public final MaterialButton buttonSupportPending;

  @NonNull
  public final MaterialButton buttonViewCode;

  /**
   * A ConstraintLayout Barrier sits at the farthest edge of the views it references. Views
   * constrained to it shift when those referenced views change size or visibility.
   */
  @NonNull
  public final Barrier cardBarrier;

  @NonNull
  public final MaterialCardView cardViewTransactionInformation;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Like cardBarrier, this barrier's position depends on its referenced views, which are listed in
   * the layout resource and not in this class.
   */
  @NonNull
  public final Barrier footerBarrier;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references each time
   * layout runs. Setting visibility directly on a member view can therefore be overwritten by its
   * group; which views belong to each group is defined in the layout resource.
   */
  @NonNull
  public final Group groupCard;

  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupFooter;

  @NonNull
  public final Group groupInformation;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final Group groupPending;

  @NonNull
  public final Group groupReward;

  @NonNull
  public final Group groupStateTitle;

  @NonNull
  public final ConstraintLayout holderCode;

  @NonNull
  public final ImageView imageLogoProduct;

  @NonNull
  public final ImageView imageViewCopyPaymentAccount;

  /**
   * The nested binding for the included loading area, not the raw included view. Its children are
   * reached through this object, which bind builds from the view with id loading_state.
   */
  @NonNull
  public final LoadingLayoutBinding loadingState;

  /**
   * Both Lottie fields are found and stored like any other view; nothing here loads or starts an
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieRewardPoint;

  @NonNull
  public final LottieAnimationView lottieRewardPointIcon;

  /**
   * Filled from the single lookup of payment_account_holder. layoutPaymentAccount below refers to
   * the same object, so visibility or content changes made through either name affect one view.
   */
  @NonNull
  public final ConstraintLayout paymentAccountHolder;

  /** Same view as paymentAccountHolder. */
  @NonNull
  public final ConstraintLayout layoutPaymentAccount;

  @NonNull
  public final TextView rewardSubtitle;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateTitle;

  /**
   * Filled from the single lookup of swipe_refresh_layout and shared with
   * layoutTransactionContent. A refresh listener or refreshing flag set through one name is seen
   * through the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /** Same view as swipeRefreshLayout. */
  @NonNull
  public final SwipeRefreshLayout layoutTransactionContent;

  @NonNull
  public final TextView textCaptionPointEarned;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final TextView textPaymentPrice;

  @NonNull
  public final TextView textTransactionId;

  @NonNull
  public final TextView textTransactionName;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewDescriptionFailed;

  @NonNull
  public final TextView textViewDescriptionPending;

  @NonNull
  public final TextView textViewPaymentAccount;

  @NonNull
  public final TextView textViewPaymentAccountLabel;

  @NonNull
  public final TextView textViewValidUntil;

  @NonNull
  public final TextView textViewYeay;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView transactionLabel;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineMiddle;

  @NonNull
  public final View viewLineSeparator;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewSeparatorHiddenPaymentAccount;

  @NonNull
  public final ImageView voucherCodeCopyIv;

  /**
   * Typed as a Group, so this field controls the visibility of the views it references rather than
   * containing them as a layout would.
   */
  @NonNull
  public final Group layoutPointEarned;

  @NonNull
  public final TextView textTransactionDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final View viewPointDivider;

  /**
   * Parameters are positional and must stay in the same order as the arguments in bind's return
   * statement. Two neighbouring parameters of the same type swapped in one place but not the other
   * would compile and silently bind the wrong views.
   */
  private ActivityTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activationCodeHolder, @NonNull LinearLayout activationCodeLayout,
      @NonNull TextView activationCodeText, @NonNull TextView activationCodeTitle,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton buttonPointHelp,
      @NonNull MaterialButton buttonRedeem, @NonNull MaterialButton buttonRetry,
      @NonNull MaterialButton buttonShopMore, @NonNull MaterialButton buttonShopMorePending,
      @NonNull MaterialButton buttonSupport, @NonNull MaterialButton buttonSupportPending,
      @NonNull MaterialButton buttonViewCode, @NonNull Barrier cardBarrier,
      @NonNull MaterialCardView cardViewTransactionInformation,
      @NonNull ConstraintLayout constraintRoot, @NonNull CoordinatorLayout coordinator,
      @NonNull Barrier footerBarrier, @NonNull Group groupCard, @NonNull Group groupError,
      @NonNull Group groupFooter, @NonNull Group groupInformation, @NonNull Group groupLoading,
      @NonNull Group groupMain, @NonNull Group groupPending, @NonNull Group groupReward,
      @NonNull Group groupStateTitle, @NonNull ConstraintLayout holderCode,
      @NonNull ImageView imageLogoProduct, @NonNull ImageView imageViewCopyPaymentAccount,
      @NonNull LoadingLayoutBinding loadingState, @NonNull LottieAnimationView lottieRewardPoint,
      @NonNull LottieAnimationView lottieRewardPointIcon,
      @NonNull ConstraintLayout paymentAccountHolder, @NonNull TextView rewardSubtitle,
      @NonNull NestedScrollView scrollContainer, @NonNull ImageView stateImage,
      @NonNull TextView stateTitle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textCaptionPointEarned, @NonNull TextView textDate,
      @NonNull TextView textPaymentMethod, @NonNull TextView textPaymentPrice,
      @NonNull TextView textTransactionId, @NonNull TextView textTransactionName,
      @NonNull TextView textViewCode, @NonNull TextView textViewDescriptionFailed,
      @NonNull TextView textViewDescriptionPending, @NonNull TextView textViewPaymentAccount,
      @NonNull TextView textViewPaymentAccountLabel, @NonNull TextView textViewValidUntil,
      @NonNull TextView textViewYeay, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView transactionLabel,
      @NonNull View viewLineBottom, @NonNull View viewLineMiddle, @NonNull View viewLineSeparator,
      @NonNull View viewLineTop, @NonNull View viewSeparatorHiddenPaymentAccount,
      @NonNull ImageView voucherCodeCopyIv, @NonNull Group layoutPointEarned,
      @NonNull TextView textTransactionDescription, @NonNull TextView textViewSubtitle,
      @NonNull View viewPointDivider) {
    // No null checks happen here, because bind only reaches the constructor after every lookup has
    // returned a non-null view.
    this.rootView = rootView;
    this.activationCodeHolder = activationCodeHolder;
    this.activationCodeLayout = activationCodeLayout;
    this.activationCodeText = activationCodeText;
    this.activationCodeTitle = activationCodeTitle;
    this.appBar = appBar;
    this.buttonPointHelp = buttonPointHelp;
    this.buttonRedeem = buttonRedeem;
    this.buttonRetry = buttonRetry;
    this.buttonShopMore = buttonShopMore;
    this.buttonShopMorePending = buttonShopMorePending;
    this.buttonSupport = buttonSupport;
    this.buttonSupportPending = buttonSupportPending;
    this.buttonViewCode = buttonViewCode;
    this.cardBarrier = cardBarrier;
    this.cardViewTransactionInformation = cardViewTransactionInformation;
    this.constraintRoot = constraintRoot;
    this.coordinator = coordinator;
    this.footerBarrier = footerBarrier;
    this.groupCard = groupCard;
    this.groupError = groupError;
    this.groupFooter = groupFooter;
    this.groupInformation = groupInformation;
    this.groupLoading = groupLoading;
    this.groupMain = groupMain;
    this.groupPending = groupPending;
    this.groupReward = groupReward;
    this.groupStateTitle = groupStateTitle;
    this.holderCode = holderCode;
    this.imageLogoProduct = imageLogoProduct;
    this.imageViewCopyPaymentAccount = imageViewCopyPaymentAccount;
    this.loadingState = loadingState;
    this.lottieRewardPoint = lottieRewardPoint;
    this.lottieRewardPointIcon = lottieRewardPointIcon;
    this.paymentAccountHolder = paymentAccountHolder;
    // There is no separate lookup for this field; it is an alias of paymentAccountHolder. Removing
    // either field needs every caller of the removed name updated.
    this.layoutPaymentAccount = paymentAccountHolder;
    this.rewardSubtitle = rewardSubtitle;
    this.scrollContainer = scrollContainer;
    this.stateImage = stateImage;
    this.stateTitle = stateTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    // Alias of swipeRefreshLayout; there is no separate lookup for this field either.
    this.layoutTransactionContent = swipeRefreshLayout;
    this.textCaptionPointEarned = textCaptionPointEarned;
    this.textDate = textDate;
    this.textPaymentMethod = textPaymentMethod;
    this.textPaymentPrice = textPaymentPrice;
    this.textTransactionId = textTransactionId;
    this.textTransactionName = textTransactionName;
    this.textViewCode = textViewCode;
    this.textViewDescriptionFailed = textViewDescriptionFailed;
    this.textViewDescriptionPending = textViewDescriptionPending;
    this.textViewPaymentAccount = textViewPaymentAccount;
    this.textViewPaymentAccountLabel = textViewPaymentAccountLabel;
    this.textViewValidUntil = textViewValidUntil;
    this.textViewYeay = textViewYeay;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.transactionLabel = transactionLabel;
    this.viewLineBottom = viewLineBottom;
    this.viewLineMiddle = viewLineMiddle;
    this.viewLineSeparator = viewLineSeparator;
    this.viewLineTop = viewLineTop;
    this.viewSeparatorHiddenPaymentAccount = viewSeparatorHiddenPaymentAccount;
    this.voucherCodeCopyIv = voucherCodeCopyIv;
    this.layoutPointEarned = layoutPointEarned;
    this.textTransactionDescription = textTransactionDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.viewPointDivider = viewPointDivider;
  }

  /**
   * Part of the ViewBinding contract. It returns the same view that inflate produced or that was
   * handed to bind, so it is the node to attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. Layout parameters from a parent therefore cannot
   * be generated, and the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, even when the caller asked to attach. With
    // true, LayoutInflater would return the parent rather than the inflated root, and bind needs
    // the root. Passing the parent still lets the inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      // The attachment is done by hand here, after inflation, so the caller's request is still
      // honoured. The root keeps the layout parameters created from the parent during inflation.
      parent.addView(root);
    }
    // bind runs after attachment. A missing view therefore throws while the partial root is
    // already added to the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast in the return statement throws
   * ClassCastException otherwise, and only after all lookups have succeeded. The result depends
   * only on the views below rootView, so calling bind twice on the same hierarchy gives two
   * bindings that point at the same views.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing id.
    // Control then falls through to the error path after the block. The return inside the block is
    // the only way to finish normally, so every lookup must succeed to get a binding.
    missingId: {
      // Lookups run in a fixed order. For example, if both button_retry and toolbar were absent,
      // the exception would name button_retry, because it is checked first.
      id = R.id.activation_code_holder;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A view whose id exists but whose class does not match the declared type causes a
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout activationCodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeHolder == null) {
        break missingId;
      }

      id = R.id.activation_code_layout;
      LinearLayout activationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeLayout == null) {
        break missingId;
      }

      id = R.id.activation_code_text;
      TextView activationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeText == null) {
        break missingId;
      }

      id = R.id.activation_code_title;
      TextView activationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeTitle == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_point_help;
      MaterialButton buttonPointHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonPointHelp == null) {
        break missingId;
      }

      id = R.id.button_redeem;
      MaterialButton buttonRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeem == null) {
        break missingId;
      }

      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.button_shop_more;
      MaterialButton buttonShopMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopMore == null) {
        break missingId;
      }

      id = R.id.button_shop_more_pending;
      MaterialButton buttonShopMorePending = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopMorePending == null) {
        break missingId;
      }

      id = R.id.button_support;
      MaterialButton buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.button_support_pending;
      MaterialButton buttonSupportPending = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportPending == null) {
        break missingId;
      }

      id = R.id.button_view_code;
      MaterialButton buttonViewCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewCode == null) {
        break missingId;
      }

      // Barriers and Groups are views in the hierarchy, so they are looked up and null-checked
      // exactly like visible widgets; an absent helper fails binding the same way.
      id = R.id.card_barrier;
      Barrier cardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cardBarrier == null) {
        break missingId;
      }

      id = R.id.card_view_transaction_information;
      MaterialCardView cardViewTransactionInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTransactionInformation == null) {
        break missingId;
      }

      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.footer_barrier;
      Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      // Each Group lookup checks only that the group exists. Whether it references any views is
      // not checked.
      id = R.id.group_card;
      Group groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_footer;
      Group groupFooter = ViewBindings.findChildViewById(rootView, id);
      if (groupFooter == null) {
        break missingId;
      }

      id = R.id.group_information;
      Group groupInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupInformation == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.group_main;
      Group groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.group_pending;
      Group groupPending = ViewBindings.findChildViewById(rootView, id);
      if (groupPending == null) {
        break missingId;
      }

      id = R.id.group_reward;
      Group groupReward = ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.group_state_title;
      Group groupStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupStateTitle == null) {
        break missingId;
      }

      id = R.id.holder_code;
      ConstraintLayout holderCode = ViewBindings.findChildViewById(rootView, id);
      if (holderCode == null) {
        break missingId;
      }

      id = R.id.image_logo_product;
      ImageView imageLogoProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoProduct == null) {
        break missingId;
      }

      id = R.id.image_view_copy_payment_account;
      ImageView imageViewCopyPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopyPaymentAccount == null) {
        break missingId;
      }

      id = R.id.loading_state;
      // The included area is found as a plain View because its own binding class, not this one,
      // knows its children and their types.
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // The nested binding is built right after the included root is found and before the
      // remaining lookups run. Any failure inside it stops this method before later ids are
      // checked.
      LoadingLayoutBinding loadingStateBinding = LoadingLayoutBinding.bind(loadingState);

      id = R.id.lottie_reward_point;
      LottieAnimationView lottieRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardPoint == null) {
        break missingId;
      }

      id = R.id.lottie_reward_point_icon;
      LottieAnimationView lottieRewardPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardPointIcon == null) {
        break missingId;
      }

      // One lookup here feeds two constructor fields, paymentAccountHolder and
      // layoutPaymentAccount, through the assignments in the constructor.
      id = R.id.payment_account_holder;
      ConstraintLayout paymentAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountHolder == null) {
        break missingId;
      }

      id = R.id.reward_subtitle;
      TextView rewardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardSubtitle == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // Like payment_account_holder, this single lookup supplies both swipeRefreshLayout and
      // layoutTransactionContent.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_caption_point_earned;
      TextView textCaptionPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (textCaptionPointEarned == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_payment_method;
      TextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_payment_price;
      TextView textPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentPrice == null) {
        break missingId;
      }

      id = R.id.text_transaction_id;
      TextView textTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionId == null) {
        break missingId;
      }

      id = R.id.text_transaction_name;
      TextView textTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionName == null) {
        break missingId;
      }

      id = R.id.text_view_code;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.text_view_description_failed;
      TextView textViewDescriptionFailed = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionFailed == null) {
        break missingId;
      }

      id = R.id.text_view_description_pending;
      TextView textViewDescriptionPending = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionPending == null) {
        break missingId;
      }

      id = R.id.text_view_payment_account;
      TextView textViewPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAccount == null) {
        break missingId;
      }

      id = R.id.text_view_payment_account_label;
      TextView textViewPaymentAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAccountLabel == null) {
        break missingId;
      }

      id = R.id.text_view_valid_until;
      TextView textViewValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidUntil == null) {
        break missingId;
      }

      id = R.id.text_view_yeay;
      TextView textViewYeay = ViewBindings.findChildViewById(rootView, id);
      if (textViewYeay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transaction_label;
      TextView transactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabel == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_middle;
      View viewLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMiddle == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_separator_hidden_payment_account;
      View viewSeparatorHiddenPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorHiddenPaymentAccount == null) {
        break missingId;
      }

      id = R.id.voucher_code_copy_iv;
      ImageView voucherCodeCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeCopyIv == null) {
        break missingId;
      }

      // The id is looked up as a Group, so the view with this id in the layout must be a Group or
      // a subclass for the assignment to succeed.
      id = R.id.layout_point_earned;
      Group layoutPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointEarned == null) {
        break missingId;
      }

      id = R.id.text_transaction_description;
      TextView textTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionDescription == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.view_point_divider;
      View viewPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPointDivider == null) {
        break missingId;
      }

      // The arguments are passed positionally and must follow the constructor's parameter order.
      // The nested loadingStateBinding is passed in place of the raw loading view.
      return new ActivityTransactionDetailsBinding((ConstraintLayout) rootView,
          activationCodeHolder, activationCodeLayout, activationCodeText, activationCodeTitle,
          appBar, buttonPointHelp, buttonRedeem, buttonRetry, buttonShopMore, buttonShopMorePending,
          buttonSupport, buttonSupportPending, buttonViewCode, cardBarrier,
          cardViewTransactionInformation, constraintRoot, coordinator, footerBarrier, groupCard,
          groupError, groupFooter, groupInformation, groupLoading, groupMain, groupPending,
          groupReward, groupStateTitle, holderCode, imageLogoProduct, imageViewCopyPaymentAccount,
          loadingStateBinding, lottieRewardPoint, lottieRewardPointIcon, paymentAccountHolder,
          rewardSubtitle, scrollContainer, stateImage, stateTitle, swipeRefreshLayout,
          textCaptionPointEarned, textDate, textPaymentMethod, textPaymentPrice, textTransactionId,
          textTransactionName, textViewCode, textViewDescriptionFailed,
          textViewDescriptionPending, textViewPaymentAccount, textViewPaymentAccountLabel,
          textViewValidUntil, textViewYeay, toolbar, toolbarTitle, transactionLabel, viewLineBottom,
          viewLineMiddle, viewLineSeparator, viewLineTop, viewSeparatorHiddenPaymentAccount,
          voucherCodeCopyIv, layoutPointEarned, textTransactionDescription, textViewSubtitle,
          viewPointDivider);
    }
    // Only reached through a break, so id holds the first id that was not found. getResourceName
    // turns it into a readable package:type/entry name, and throws Resources.NotFoundException
    // instead if the id is not a resource of this app.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, so the failure message shows
    // which required id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
