/*
 * Holds typed references to the views of the activity_daily_rewards layout that the daily rewards
 * screen reaches by ID. The root of that layout is a SwipeRefreshLayout. Callers get an instance
 * either through inflate, which builds the view tree from the layout and passes it to bind, or by
 * calling bind directly on a tree inflated elsewhere. bind looks up each required ID in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Only when every lookup succeeds does it call the private constructor, so a finished instance
 * never holds a null view.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so that getRoot exposes the layout root; the only state is the final view
 * references set once by the constructor.
 */
public final class DailyRewardsBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as swipeRefreshLayout, since bind passes the cast root
   * for both constructor arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * setting visibility on this field, or on any other Group field here, affects its member views
   * as a set.
   */
  @NonNull
  public final Group availableRewardsGroup;

  /**
   * A RecyclerView shows nothing until the caller gives it an adapter and a layout manager; the
   * same holds for pointRv.
   */
  @NonNull
  public final RecyclerView availableRewardsRv;

  @NonNull
  public final TextView availableRewardsTitle;

  /**
   * A different view, with its own ID, from errorCountryBrowseProductBtn, so each button needs its
   * own click listener.
   */
  @NonNull
  public final MaterialButton browseProductBtn;

  @NonNull
  public final MaterialButton buttonGetPoints;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ConstraintLayout dailyRewardsRoot;

  /**
   * NestedScrollView accepts a single direct child, which scrolls inside it, and can nest inside
   * other scrolling parents such as the SwipeRefreshLayout root.
   */
  @NonNull
  public final NestedScrollView dailyScrollLayout;

  @NonNull
  public final ImageView emptyDailyRewardsIv;

  @NonNull
  public final TextView emptyRewardsBody;

  @NonNull
  public final Group emptyRewardsGroup;

  @NonNull
  public final TextView emptyRewardsTitle;

  @NonNull
  public final TextView errorCountryBody;

  @NonNull
  public final MaterialButton errorCountryBrowseProductBtn;

  @NonNull
  public final Group errorCountryGroup;

  @NonNull
  public final TextView errorCountryHeadline;

  @NonNull
  public final ImageView errorCountryIv;

  @NonNull
  public final TextView errorNoCountryBody;

  @NonNull
  public final MaterialButton errorNoCountryBtn;

  @NonNull
  public final Group errorNoCountryGroup;

  @NonNull
  public final TextView errorNoCountryHeadline;

  @NonNull
  public final ImageView errorNoCountryIv;

  @NonNull
  public final TextView errorUnverifiedBody;

  @NonNull
  public final MaterialButton errorUnverifiedBtn;

  @NonNull
  public final Group errorUnverifiedGroup;

  @NonNull
  public final TextView errorUnverifiedHeadline;

  @NonNull
  public final ImageView errorUnverifiedIv;

  /**
   * A Guideline only positions the siblings constrained to it and is not drawn; it is held here
   * because bind requires the ID to exist.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headerIv;

  /**
   * LottieAnimationView playback is started and stopped through this reference's own methods;
   * mainLoading and pointRewardLoading work the same way.
   */
  @NonNull
  public final LottieAnimationView loadingRewards;

  @NonNull
  public final Group loadingRewardsGroup;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final LottieAnimationView mainLoading;

  @NonNull
  public final Group mainLoadingGroup;

  @NonNull
  public final TextView pointBalanceLabel;

  @NonNull
  public final TextView pointBalanceValue;

  @NonNull
  public final Group pointRewardErrorGroup;

  @NonNull
  public final TextView pointRewardErrorRegionTv;

  @NonNull
  public final TextView pointRewardErrorTv;

  @NonNull
  public final LottieAnimationView pointRewardLoading;

  @NonNull
  public final Group pointRewardLoadingGroup;

  @NonNull
  public final Group pointRewardMainGroup;

  /**
   * Also reachable as refreshBtn; both fields hold one reference, so a click listener set through
   * either replaces one set through the other.
   */
  @NonNull
  public final MaterialButton pointRewardRefreshBtn;

  /** Same view as pointRewardRefreshBtn. */
  @NonNull
  public final MaterialButton refreshBtn;

  /**
   * Looked up by its own ID, separate from availableRewardsRv, so the two lists need their own
   * adapters.
   */
  @NonNull
  public final RecyclerView pointRv;

  @NonNull
  public final ConstraintLayout pointTimelineLayout;

  @NonNull
  public final ImageView pointTitleIv;

  /**
   * The same object as rootView; bind casts the root to this type instead of searching for it by
   * ID, so this field has no lookup and no missing-ID check.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as a plain View, like viewSeparator, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewCenterSeparator;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final TextView whatTheBenefitTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores them.
   */
  private DailyRewardsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Group availableRewardsGroup, @NonNull RecyclerView availableRewardsRv,
      @NonNull TextView availableRewardsTitle, @NonNull MaterialButton browseProductBtn,
      @NonNull MaterialButton buttonGetPoints, @NonNull ConstraintLayout contentRoot,
      @NonNull ConstraintLayout dailyRewardsRoot, @NonNull NestedScrollView dailyScrollLayout,
      @NonNull ImageView emptyDailyRewardsIv, @NonNull TextView emptyRewardsBody,
      @NonNull Group emptyRewardsGroup, @NonNull TextView emptyRewardsTitle,
      @NonNull TextView errorCountryBody, @NonNull MaterialButton errorCountryBrowseProductBtn,
      @NonNull Group errorCountryGroup, @NonNull TextView errorCountryHeadline,
      @NonNull ImageView errorCountryIv, @NonNull TextView errorNoCountryBody,
      @NonNull MaterialButton errorNoCountryBtn, @NonNull Group errorNoCountryGroup,
      @NonNull TextView errorNoCountryHeadline, @NonNull ImageView errorNoCountryIv,
      @NonNull TextView errorUnverifiedBody, @NonNull MaterialButton errorUnverifiedBtn,
      @NonNull Group errorUnverifiedGroup, @NonNull TextView errorUnverifiedHeadline,
      @NonNull ImageView errorUnverifiedIv, @NonNull Guideline guideline,
      @NonNull ImageView headerIv, @NonNull LottieAnimationView loadingRewards,
      @NonNull Group loadingRewardsGroup, @NonNull Group mainGroup,
      @NonNull LottieAnimationView mainLoading, @NonNull Group mainLoadingGroup,
      @NonNull TextView pointBalanceLabel, @NonNull TextView pointBalanceValue,
      @NonNull Group pointRewardErrorGroup, @NonNull TextView pointRewardErrorRegionTv,
      @NonNull TextView pointRewardErrorTv, @NonNull LottieAnimationView pointRewardLoading,
      @NonNull Group pointRewardLoadingGroup, @NonNull Group pointRewardMainGroup,
      @NonNull MaterialButton pointRewardRefreshBtn, @NonNull RecyclerView pointRv,
      @NonNull ConstraintLayout pointTimelineLayout, @NonNull ImageView pointTitleIv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull View viewCenterSeparator, @NonNull View viewSeparator,
      @NonNull TextView whatTheBenefitTitle) {
    this.rootView = rootView;
    this.availableRewardsGroup = availableRewardsGroup;
    this.availableRewardsRv = availableRewardsRv;
    this.availableRewardsTitle = availableRewardsTitle;
    this.browseProductBtn = browseProductBtn;
    this.buttonGetPoints = buttonGetPoints;
    this.contentRoot = contentRoot;
    this.dailyRewardsRoot = dailyRewardsRoot;
    this.dailyScrollLayout = dailyScrollLayout;
    this.emptyDailyRewardsIv = emptyDailyRewardsIv;
    this.emptyRewardsBody = emptyRewardsBody;
    this.emptyRewardsGroup = emptyRewardsGroup;
    this.emptyRewardsTitle = emptyRewardsTitle;
    this.errorCountryBody = errorCountryBody;
    this.errorCountryBrowseProductBtn = errorCountryBrowseProductBtn;
    this.errorCountryGroup = errorCountryGroup;
    this.errorCountryHeadline = errorCountryHeadline;
    this.errorCountryIv = errorCountryIv;
    this.errorNoCountryBody = errorNoCountryBody;
    this.errorNoCountryBtn = errorNoCountryBtn;
    this.errorNoCountryGroup = errorNoCountryGroup;
    this.errorNoCountryHeadline = errorNoCountryHeadline;
    this.errorNoCountryIv = errorNoCountryIv;
    this.errorUnverifiedBody = errorUnverifiedBody;
    this.errorUnverifiedBtn = errorUnverifiedBtn;
    this.errorUnverifiedGroup = errorUnverifiedGroup;
    this.errorUnverifiedHeadline = errorUnverifiedHeadline;
    this.errorUnverifiedIv = errorUnverifiedIv;
    this.guideline = guideline;
    this.headerIv = headerIv;
    this.loadingRewards = loadingRewards;
    this.loadingRewardsGroup = loadingRewardsGroup;
    this.mainGroup = mainGroup;
    this.mainLoading = mainLoading;
    this.mainLoadingGroup = mainLoadingGroup;
    this.pointBalanceLabel = pointBalanceLabel;
    this.pointBalanceValue = pointBalanceValue;
    this.pointRewardErrorGroup = pointRewardErrorGroup;
    this.pointRewardErrorRegionTv = pointRewardErrorRegionTv;
    this.pointRewardErrorTv = pointRewardErrorTv;
    this.pointRewardLoading = pointRewardLoading;
    this.pointRewardLoadingGroup = pointRewardLoadingGroup;
    this.pointRewardMainGroup = pointRewardMainGroup;
    this.pointRewardRefreshBtn = pointRewardRefreshBtn;
    // refreshBtn has no constructor argument of its own and is taken from pointRewardRefreshBtn,
    // so changing what is passed there changes both fields.
    this.refreshBtn = pointRewardRefreshBtn;
    this.pointRv = pointRv;
    this.pointTimelineLayout = pointTimelineLayout;
    this.pointTitleIv = pointTitleIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.viewCenterSeparator = viewCenterSeparator;
    this.viewSeparator = viewSeparator;
    this.whatTheBenefitTitle = whatTheBenefitTitle;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached;
   * the caller must place it in a window or container itself.
   */
  @NonNull
  public static DailyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are generated from it, but
    // attaching is left to addView below so the returned view is the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_daily_rewards, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DailyRewardsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error path below reads.
    int id;
    // Each step sets id and then looks it up; a null result breaks out of this block and skips the
    // return. The lookups therefore run in field order and the first missing ID is the one
    // reported. Example: if available_rewards_group is found but available_rewards_rv is not, id
    // holds R.id.available_rewards_rv at the break and only that name appears in the message.
    missingId: {
      id = R.id.available_rewards_group;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the ID; the result is cast to the declared type, so a view of another type
      // throws ClassCastException here.
      Group availableRewardsGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsGroup == null) {
        break missingId;
      }

      id = R.id.available_rewards_rv;
      RecyclerView availableRewardsRv = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsRv == null) {
        break missingId;
      }

      id = R.id.available_rewards_title;
      TextView availableRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsTitle == null) {
        break missingId;
      }

      id = R.id.browse_product_btn;
      MaterialButton browseProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (browseProductBtn == null) {
        break missingId;
      }

      id = R.id.button_get_points;
      MaterialButton buttonGetPoints = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetPoints == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.daily_rewards_root;
      ConstraintLayout dailyRewardsRoot = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardsRoot == null) {
        break missingId;
      }

      id = R.id.daily_scroll_layout;
      NestedScrollView dailyScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyScrollLayout == null) {
        break missingId;
      }

      id = R.id.empty_daily_rewards_iv;
      ImageView emptyDailyRewardsIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDailyRewardsIv == null) {
        break missingId;
      }

      id = R.id.empty_rewards_body;
      TextView emptyRewardsBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardsBody == null) {
        break missingId;
      }

      id = R.id.empty_rewards_group;
      Group emptyRewardsGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardsGroup == null) {
        break missingId;
      }

      id = R.id.empty_rewards_title;
      TextView emptyRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardsTitle == null) {
        break missingId;
      }

      id = R.id.error_country_body;
      TextView errorCountryBody = ViewBindings.findChildViewById(rootView, id);
      if (errorCountryBody == null) {
        break missingId;
      }

      // Requires a view separate from browse_product_btn, looked up above; both must exist for the
      // binding to succeed.
      id = R.id.error_country_browse_product_btn;
      MaterialButton errorCountryBrowseProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorCountryBrowseProductBtn == null) {
        break missingId;
      }

      id = R.id.error_country_group;
      Group errorCountryGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorCountryGroup == null) {
        break missingId;
      }

      id = R.id.error_country_headline;
      TextView errorCountryHeadline = ViewBindings.findChildViewById(rootView, id);
      if (errorCountryHeadline == null) {
        break missingId;
      }

      id = R.id.error_country_iv;
      ImageView errorCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (errorCountryIv == null) {
        break missingId;
      }

      id = R.id.error_no_country_body;
      TextView errorNoCountryBody = ViewBindings.findChildViewById(rootView, id);
      if (errorNoCountryBody == null) {
        break missingId;
      }

      id = R.id.error_no_country_btn;
      MaterialButton errorNoCountryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorNoCountryBtn == null) {
        break missingId;
      }

      id = R.id.error_no_country_group;
      Group errorNoCountryGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorNoCountryGroup == null) {
        break missingId;
      }

      id = R.id.error_no_country_headline;
      TextView errorNoCountryHeadline = ViewBindings.findChildViewById(rootView, id);
      if (errorNoCountryHeadline == null) {
        break missingId;
      }

      id = R.id.error_no_country_iv;
      ImageView errorNoCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (errorNoCountryIv == null) {
        break missingId;
      }

      id = R.id.error_unverified_body;
      TextView errorUnverifiedBody = ViewBindings.findChildViewById(rootView, id);
      if (errorUnverifiedBody == null) {
        break missingId;
      }

      id = R.id.error_unverified_btn;
      MaterialButton errorUnverifiedBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorUnverifiedBtn == null) {
        break missingId;
      }

      id = R.id.error_unverified_group;
      Group errorUnverifiedGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorUnverifiedGroup == null) {
        break missingId;
      }

      id = R.id.error_unverified_headline;
      TextView errorUnverifiedHeadline = ViewBindings.findChildViewById(rootView, id);
      if (errorUnverifiedHeadline == null) {
        break missingId;
      }

      id = R.id.error_unverified_iv;
      ImageView errorUnverifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (errorUnverifiedIv == null) {
        break missingId;
      }

      // The Guideline is required like a visible view: if it is absent, the whole bind fails even
      // though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_iv;
      ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.loading_rewards;
      LottieAnimationView loadingRewards = ViewBindings.findChildViewById(rootView, id);
      if (loadingRewards == null) {
        break missingId;
      }

      id = R.id.loading_rewards_group;
      Group loadingRewardsGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingRewardsGroup == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.main_loading;
      LottieAnimationView mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }

      id = R.id.main_loading_group;
      Group mainLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingGroup == null) {
        break missingId;
      }

      id = R.id.point_balance_label;
      TextView pointBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceLabel == null) {
        break missingId;
      }

      id = R.id.point_balance_value;
      TextView pointBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceValue == null) {
        break missingId;
      }

      id = R.id.point_reward_error_group;
      Group pointRewardErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointRewardErrorGroup == null) {
        break missingId;
      }

      id = R.id.point_reward_error_region_tv;
      TextView pointRewardErrorRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (pointRewardErrorRegionTv == null) {
        break missingId;
      }

      id = R.id.point_reward_error_tv;
      TextView pointRewardErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (pointRewardErrorTv == null) {
        break missingId;
      }

      id = R.id.point_reward_loading;
      LottieAnimationView pointRewardLoading = ViewBindings.findChildViewById(rootView, id);
      if (pointRewardLoading == null) {
        break missingId;
      }

      id = R.id.point_reward_loading_group;
      Group pointRewardLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointRewardLoadingGroup == null) {
        break missingId;
      }

      id = R.id.point_reward_main_group;
      Group pointRewardMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointRewardMainGroup == null) {
        break missingId;
      }

      // Looked up once; the constructor stores this same view in refreshBtn as well.
      id = R.id.point_reward_refresh_btn;
      MaterialButton pointRewardRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointRewardRefreshBtn == null) {
        break missingId;
      }

      id = R.id.point_rv;
      RecyclerView pointRv = ViewBindings.findChildViewById(rootView, id);
      if (pointRv == null) {
        break missingId;
      }

      id = R.id.point_timeline_layout;
      ConstraintLayout pointTimelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointTimelineLayout == null) {
        break missingId;
      }

      id = R.id.point_title_iv;
      ImageView pointTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleIv == null) {
        break missingId;
      }

      // The root itself becomes swipeRefreshLayout by cast, with no ID lookup or null check; a
      // root of another type throws ClassCastException at this point, after all the preceding
      // lookups have already succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_center_separator;
      View viewCenterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.what_the_benefit_title;
      TextView whatTheBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatTheBenefitTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the
      // private root field, which yields the same object as swipeRefreshLayout.
      return new DailyRewardsBinding((SwipeRefreshLayout) rootView, availableRewardsGroup,
          availableRewardsRv, availableRewardsTitle, browseProductBtn, buttonGetPoints,
          contentRoot, dailyRewardsRoot, dailyScrollLayout, emptyDailyRewardsIv, emptyRewardsBody,
          emptyRewardsGroup, emptyRewardsTitle, errorCountryBody, errorCountryBrowseProductBtn,
          errorCountryGroup, errorCountryHeadline, errorCountryIv, errorNoCountryBody,
          errorNoCountryBtn, errorNoCountryGroup, errorNoCountryHeadline, errorNoCountryIv,
          errorUnverifiedBody, errorUnverifiedBtn, errorUnverifiedGroup, errorUnverifiedHeadline,
          errorUnverifiedIv, guideline, headerIv, loadingRewards, loadingRewardsGroup, mainGroup,
          mainLoading, mainLoadingGroup, pointBalanceLabel, pointBalanceValue, pointRewardErrorGroup,
          pointRewardErrorRegionTv, pointRewardErrorTv, pointRewardLoading, pointRewardLoadingGroup,
          pointRewardMainGroup, pointRewardRefreshBtn, pointRv, pointTimelineLayout, pointTitleIv,
          swipeRefreshLayout, toolbar, viewCenterSeparator, viewSeparator, whatTheBenefitTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
