/*
 * Turns the fragment_home view tree into one object with a typed field per view, so callers reach
 * each view without their own lookups. inflate builds the tree from R.layout.fragment_home,
 * attaches it to the parent when asked, then passes it to bind. Callers that already hold a tree
 * call bind directly. bind finds each required id in a fixed sequence, stops at the first one that
 * is absent and throws a NullPointerException naming that resource; if topsellingRoot's view is
 * absent, that field is left null. The private constructor then stores the results in final
 * fields, so the object reflects the tree as found at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances come only from inflate or bind; implementing
 * ViewBinding lets code that handles any binding reach the root through getRoot.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts rootView to SwipeRefreshLayout only when
   * building the instance, so a root of another type fails with ClassCastException after every
   * required child has been found, not with the missing-view message.
   */
  @NonNull
  private final SwipeRefreshLayout root;

  @NonNull
  public final MaterialButton buttonErrorBannerRefresh;

  @NonNull
  public final MaterialButton buttonErrorProductRefresh;

  @NonNull
  public final MaterialButton buttonErrorRecentPurchaseRefresh;

  @NonNull
  public final MaterialCardView cardPoint;

  /**
   * The ConstraintLayout containers are required too; bind checks only that each exists and is a
   * ConstraintLayout, not what it contains.
   */
  @NonNull
  public final ConstraintLayout constraintBanner;

  @NonNull
  public final ConstraintLayout constraintDenomination;

  @NonNull
  public final ConstraintLayout constraintPoint;

  @NonNull
  public final ConstraintLayout constraintProduct;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final MaterialButton dailyRewardLayout;

  /**
   * Group is a ConstraintLayout helper that draws nothing; its visibility and elevation are
   * applied to each view it references, so switching one Group shows or hides a set of views
   * together. bind only finds it and does not change its state.
   */
  @NonNull
  public final Group groupBannerError;

  @NonNull
  public final Group groupBannerLoading;

  @NonNull
  public final Group groupBannerMain;

  @NonNull
  public final Group groupProductError;

  @NonNull
  public final Group groupProductLoading;

  @NonNull
  public final Group groupProductMain;

  @NonNull
  public final Group groupRecentPurchaseError;

  @NonNull
  public final Group groupRecentPurchaseLoading;

  @NonNull
  public final Group groupRecentPurchaseMain;

  @NonNull
  public final ConstraintLayout guestMenuLayout;

  @NonNull
  public final ImageView imageViewHeaderBackground;

  @NonNull
  public final ImageView imageViewUserPicture;

  /**
   * bind finds the LottieAnimationView but neither loads nor starts an animation; it has only what
   * the layout declares until a caller changes it.
   */
  @NonNull
  public final LottieAnimationView loadingBanner;

  @NonNull
  public final LottieAnimationView loadingProduct;

  @NonNull
  public final LottieAnimationView loadingRecentPurchase;

  @NonNull
  public final MaterialButton loginDailyRewardsLayout;

  @NonNull
  public final MaterialButton loginHistoryLayout;

  @NonNull
  public final ConstraintLayout loginMenuLayout;

  @NonNull
  public final MaterialButton loginRedeemLayout;

  @NonNull
  public final MaterialButton loginRegisterLayout;

  /**
   * Typed as plain View because bind applies no cast for this id, so any view class placed under
   * it passes the lookup.
   */
  @NonNull
  public final View loginViewVerticalLine1;

  @NonNull
  public final View loginViewVerticalLine2;

  /**
   * The androidx.viewpager ViewPager rather than ViewPager2; this class sets no adapter, and
   * nothing here links it to tabIndicatorBanner.
   */
  @NonNull
  public final ViewPager pagerBanner;

  /**
   * TextViews are bound as found; bind sets no text, so they show the layout's defaults until a
   * caller writes to them.
   */
  @NonNull
  public final TextView pointBalanceLabel;

  @NonNull
  public final TextView pointBalanceValue;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; that setup is left to
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerviewProduct;

  @NonNull
  public final RecyclerView recyclerviewRecentPurchase;

  /**
   * Required like the rest; bind does not check where in the tree it sits relative to the
   * SwipeRefreshLayout root.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TabLayout tabIndicatorBanner;

  @NonNull
  public final TextView textViewErrorBanner;

  @NonNull
  public final TextView textViewErrorProduct;

  @NonNull
  public final TextView textViewErrorRecentPurchase;

  @NonNull
  public final TextView textViewProductLabel;

  @NonNull
  public final TextView textViewRecentPurchaseLabel;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewWelcome;

  /**
   * The only nullable field. bind looks it up without a null check, so callers must test it before
   * use; a layout without topselling_root still binds.
   */
  @Nullable
  public final LinearLayout topsellingRoot;

  /**
   * These four lines, like the two login lines, are plain View with no cast, so only the presence
   * of the id is checked.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewVerticalLine;

  private HomeFragmentBinding(@NonNull SwipeRefreshLayout root,
      @NonNull MaterialButton buttonErrorBannerRefresh,
      @NonNull MaterialButton buttonErrorProductRefresh,
      @NonNull MaterialButton buttonErrorRecentPurchaseRefresh,
      @NonNull MaterialCardView cardPoint, @NonNull ConstraintLayout constraintBanner,
      @NonNull ConstraintLayout constraintDenomination, @NonNull ConstraintLayout constraintPoint,
      @NonNull ConstraintLayout constraintProduct, @NonNull ConstraintLayout constraintRoot,
      @NonNull MaterialButton dailyRewardLayout, @NonNull Group groupBannerError,
      @NonNull Group groupBannerLoading, @NonNull Group groupBannerMain,
      @NonNull Group groupProductError, @NonNull Group groupProductLoading,
      @NonNull Group groupProductMain, @NonNull Group groupRecentPurchaseError,
      @NonNull Group groupRecentPurchaseLoading, @NonNull Group groupRecentPurchaseMain,
      @NonNull ConstraintLayout guestMenuLayout, @NonNull ImageView imageViewHeaderBackground,
      @NonNull ImageView imageViewUserPicture, @NonNull LottieAnimationView loadingBanner,
      @NonNull LottieAnimationView loadingProduct,
      @NonNull LottieAnimationView loadingRecentPurchase,
      @NonNull MaterialButton loginDailyRewardsLayout, @NonNull MaterialButton loginHistoryLayout,
      @NonNull ConstraintLayout loginMenuLayout, @NonNull MaterialButton loginRedeemLayout,
      @NonNull MaterialButton loginRegisterLayout, @NonNull View loginViewVerticalLine1,
      @NonNull View loginViewVerticalLine2, @NonNull ViewPager pagerBanner,
      @NonNull TextView pointBalanceLabel, @NonNull TextView pointBalanceValue,
      @NonNull RecyclerView recyclerviewProduct, @NonNull RecyclerView recyclerviewRecentPurchase,
      @NonNull NestedScrollView scrollContainer, @NonNull TabLayout tabIndicatorBanner,
      @NonNull TextView textViewErrorBanner, @NonNull TextView textViewErrorProduct,
      @NonNull TextView textViewErrorRecentPurchase, @NonNull TextView textViewProductLabel,
      @NonNull TextView textViewRecentPurchaseLabel, @NonNull TextView textViewUserName,
      @NonNull TextView textViewWelcome, @Nullable LinearLayout topsellingRoot,
      @NonNull View viewLine1, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewVerticalLine) {
    // Plain assignments: the binding keeps the same view objects the tree holds, so changes made
    // through these fields show in the displayed layout.
    this.root = root;
    this.buttonErrorBannerRefresh = buttonErrorBannerRefresh;
    this.buttonErrorProductRefresh = buttonErrorProductRefresh;
    this.buttonErrorRecentPurchaseRefresh = buttonErrorRecentPurchaseRefresh;
    this.cardPoint = cardPoint;
    this.constraintBanner = constraintBanner;
    this.constraintDenomination = constraintDenomination;
    this.constraintPoint = constraintPoint;
    this.constraintProduct = constraintProduct;
    this.constraintRoot = constraintRoot;
    this.dailyRewardLayout = dailyRewardLayout;
    this.groupBannerError = groupBannerError;
    this.groupBannerLoading = groupBannerLoading;
    this.groupBannerMain = groupBannerMain;
    this.groupProductError = groupProductError;
    this.groupProductLoading = groupProductLoading;
    this.groupProductMain = groupProductMain;
    this.groupRecentPurchaseError = groupRecentPurchaseError;
    this.groupRecentPurchaseLoading = groupRecentPurchaseLoading;
    this.groupRecentPurchaseMain = groupRecentPurchaseMain;
    this.guestMenuLayout = guestMenuLayout;
    this.imageViewHeaderBackground = imageViewHeaderBackground;
    this.imageViewUserPicture = imageViewUserPicture;
    this.loadingBanner = loadingBanner;
    this.loadingProduct = loadingProduct;
    this.loadingRecentPurchase = loadingRecentPurchase;
    this.loginDailyRewardsLayout = loginDailyRewardsLayout;
    this.loginHistoryLayout = loginHistoryLayout;
    this.loginMenuLayout = loginMenuLayout;
    this.loginRedeemLayout = loginRedeemLayout;
    this.loginRegisterLayout = loginRegisterLayout;
    this.loginViewVerticalLine1 = loginViewVerticalLine1;
    this.loginViewVerticalLine2 = loginViewVerticalLine2;
    this.pagerBanner = pagerBanner;
    this.pointBalanceLabel = pointBalanceLabel;
    this.pointBalanceValue = pointBalanceValue;
    this.recyclerviewProduct = recyclerviewProduct;
    this.recyclerviewRecentPurchase = recyclerviewRecentPurchase;
    this.scrollContainer = scrollContainer;
    this.tabIndicatorBanner = tabIndicatorBanner;
    this.textViewErrorBanner = textViewErrorBanner;
    this.textViewErrorProduct = textViewErrorProduct;
    this.textViewErrorRecentPurchase = textViewErrorRecentPurchase;
    this.textViewProductLabel = textViewProductLabel;
    this.textViewRecentPurchaseLabel = textViewRecentPurchaseLabel;
    this.textViewUserName = textViewUserName;
    this.textViewWelcome = textViewWelcome;
    this.topsellingRoot = topsellingRoot;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewVerticalLine = viewVerticalLine;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout so callers can use the root's
   * refresh features without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it; with false, parent may be null and the view is returned detached.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params, which a null parent would not supply; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view stays attached to
      // parent.
      parent.addView(root);
    }
    // All validation lives in bind, so inflate and direct bind callers get the same checks and the
    // same exceptions.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView for the id and returns null when none matches. Works on any tree built from a
   * compatible layout, not only one produced by inflate, as long as rootView is a
   * SwipeRefreshLayout.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so the exception can name the missing view.
    int id;
    // The labeled block gives every failed lookup one exit: break leaves the block and skips the
    // return, so only a missing view ever reaches the throw after it, while success returns from
    // inside.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // card_point and pager_banner are absent, the break after card_point fires first and the
      // message names card_point alone.
      id = R.id.button_error_banner_refresh;
      // The cast relies on the layout: a view with this id but a different class throws
      // ClassCastException here instead of the missing-view error.
      MaterialButton buttonErrorBannerRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorBannerRefresh == null) {
        break missingId;
      }

      id = R.id.button_error_product_refresh;
      MaterialButton buttonErrorProductRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorProductRefresh == null) {
        break missingId;
      }

      id = R.id.button_error_recent_purchase_refresh;
      MaterialButton buttonErrorRecentPurchaseRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorRecentPurchaseRefresh == null) {
        break missingId;
      }

      id = R.id.card_point;
      MaterialCardView cardPoint = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPoint == null) {
        break missingId;
      }

      id = R.id.constraint_banner;
      ConstraintLayout constraintBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintBanner == null) {
        break missingId;
      }

      id = R.id.constraint_denomination;
      ConstraintLayout constraintDenomination = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintDenomination == null) {
        break missingId;
      }

      id = R.id.constraint_point;
      ConstraintLayout constraintPoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPoint == null) {
        break missingId;
      }

      id = R.id.constraint_product;
      ConstraintLayout constraintProduct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintProduct == null) {
        break missingId;
      }

      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.daily_reward_layout;
      MaterialButton dailyRewardLayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardLayout == null) {
        break missingId;
      }

      // The groups are checked like any other view; finding a Group does not check that the views
      // it references exist.
      id = R.id.group_banner_error;
      Group groupBannerError = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBannerError == null) {
        break missingId;
      }

      id = R.id.group_banner_loading;
      Group groupBannerLoading = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBannerLoading == null) {
        break missingId;
      }

      id = R.id.group_banner_main;
      Group groupBannerMain = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBannerMain == null) {
        break missingId;
      }

      id = R.id.group_product_error;
      Group groupProductError = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupProductError == null) {
        break missingId;
      }

      id = R.id.group_product_loading;
      Group groupProductLoading = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupProductLoading == null) {
        break missingId;
      }

      id = R.id.group_product_main;
      Group groupProductMain = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupProductMain == null) {
        break missingId;
      }

      id = R.id.group_recent_purchase_error;
      Group groupRecentPurchaseError = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRecentPurchaseError == null) {
        break missingId;
      }

      id = R.id.group_recent_purchase_loading;
      Group groupRecentPurchaseLoading = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRecentPurchaseLoading == null) {
        break missingId;
      }

      id = R.id.group_recent_purchase_main;
      Group groupRecentPurchaseMain = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRecentPurchaseMain == null) {
        break missingId;
      }

      // guest_menu_layout and login_menu_layout are both required, so any layout this binds must
      // contain both containers.
      id = R.id.guest_menu_layout;
      ConstraintLayout guestMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guestMenuLayout == null) {
        break missingId;
      }

      id = R.id.image_view_header_background;
      ImageView imageViewHeaderBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.image_view_user_picture;
      ImageView imageViewUserPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPicture == null) {
        break missingId;
      }

      id = R.id.loading_banner;
      LottieAnimationView loadingBanner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBanner == null) {
        break missingId;
      }

      id = R.id.loading_product;
      LottieAnimationView loadingProduct = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingProduct == null) {
        break missingId;
      }

      id = R.id.loading_recent_purchase;
      LottieAnimationView loadingRecentPurchase = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingRecentPurchase == null) {
        break missingId;
      }

      id = R.id.login_daily_rewards_layout;
      MaterialButton loginDailyRewardsLayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginDailyRewardsLayout == null) {
        break missingId;
      }

      id = R.id.login_history_layout;
      MaterialButton loginHistoryLayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginHistoryLayout == null) {
        break missingId;
      }

      id = R.id.login_menu_layout;
      ConstraintLayout loginMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginMenuLayout == null) {
        break missingId;
      }

      id = R.id.login_redeem_layout;
      MaterialButton loginRedeemLayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginRedeemLayout == null) {
        break missingId;
      }

      id = R.id.login_register_layout;
      MaterialButton loginRegisterLayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterLayout == null) {
        break missingId;
      }

      id = R.id.login_view_vertical_line_1;
      // No cast, so only absence can fail this lookup.
      View loginViewVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (loginViewVerticalLine1 == null) {
        break missingId;
      }

      id = R.id.login_view_vertical_line_2;
      View loginViewVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (loginViewVerticalLine2 == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      ViewPager pagerBanner = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.point_balance_label;
      TextView pointBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceLabel == null) {
        break missingId;
      }

      id = R.id.point_balance_value;
      TextView pointBalanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceValue == null) {
        break missingId;
      }

      id = R.id.recyclerview_product;
      RecyclerView recyclerviewProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProduct == null) {
        break missingId;
      }

      id = R.id.recyclerview_recent_purchase;
      RecyclerView recyclerviewRecentPurchase = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecentPurchase == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tab_indicator_banner;
      TabLayout tabIndicatorBanner = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.text_view_error_banner;
      TextView textViewErrorBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorBanner == null) {
        break missingId;
      }

      id = R.id.text_view_error_product;
      TextView textViewErrorProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorProduct == null) {
        break missingId;
      }

      id = R.id.text_view_error_recent_purchase;
      TextView textViewErrorRecentPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorRecentPurchase == null) {
        break missingId;
      }

      id = R.id.text_view_product_label;
      TextView textViewProductLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProductLabel == null) {
        break missingId;
      }

      id = R.id.text_view_recent_purchase_label;
      TextView textViewRecentPurchaseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentPurchaseLabel == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      TextView textViewUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.text_view_welcome;
      TextView textViewWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      LinearLayout topsellingRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.topselling_root);

      // The optional lookup above passes its id directly and leaves id untouched, so id still
      // holds text_view_welcome until this line; that is harmless because a null topsellingRoot
      // never breaks out of the block.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means every required id was found.
      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root cast happens here, after all child checks,
      // and the arguments follow the constructor's parameter order one for one.
      return new HomeFragmentBinding((SwipeRefreshLayout) rootView, buttonErrorBannerRefresh,
          buttonErrorProductRefresh, buttonErrorRecentPurchaseRefresh, cardPoint, constraintBanner,
          constraintDenomination, constraintPoint, constraintProduct, constraintRoot,
          dailyRewardLayout, groupBannerError, groupBannerLoading, groupBannerMain,
          groupProductError, groupProductLoading, groupProductMain, groupRecentPurchaseError,
          groupRecentPurchaseLoading, groupRecentPurchaseMain, guestMenuLayout,
          imageViewHeaderBackground, imageViewUserPicture, loadingBanner, loadingProduct,
          loadingRecentPurchase, loginDailyRewardsLayout, loginHistoryLayout, loginMenuLayout,
          loginRedeemLayout, loginRegisterLayout, loginViewVerticalLine1, loginViewVerticalLine2,
          pagerBanner, pointBalanceLabel, pointBalanceValue, recyclerviewProduct,
          recyclerviewRecentPurchase, scrollContainer, tabIndicatorBanner, textViewErrorBanner,
          textViewErrorProduct, textViewErrorRecentPurchase, textViewProductLabel,
          textViewRecentPurchaseLabel, textViewUserName, textViewWelcome, topsellingRoot, viewLine1,
          viewLine3, viewLine4, viewVerticalLine);
    }
    // Reached only through break, so id holds the id whose lookup just returned null.
    // getResourceName turns it into the full package:type/entry name, for the example above one
    // ending in id/card_point.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the message is this fixed prefix
    // joined to the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
