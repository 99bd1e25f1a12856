package app.injection;

import com.velledex.walletcodes.b2c.base.ActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.AboutUsActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.AppInfoActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.ChangeCountryActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.ChangeLanguageActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.ChangePasswordActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.CheckEmailActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.DailyRewardsActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.ForgetPasswordActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.LoginActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.MainActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.OfflineActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.OtpFlowPaymentActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.PageActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.PaymentWebActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.PointHistoryActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.RedeemPointActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.RegisterActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.RegisterEmailActivationInfoActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.RegisterFormActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.RegisterOtpActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.SplashActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.SteamLoginActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.SupportActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.TwRegisterActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.VerifyActivityInjector;
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity2Injector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** The activity component: what DaggerAppComponent's ActivityCImpl implements. */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    ActivityInjector,
    AboutUsActivityInjector,
    AppInfoActivityInjector,
    ChangeCountryActivityInjector,
    ChangeLanguageActivityInjector,
    ChangePasswordActivityInjector,
    CheckEmailActivityInjector,
    CheckoutActivityInjector,
    ContactUsActivityInjector,
    DailyRewardsActivityInjector,
    ForgetPasswordActivityInjector,
    LandingPageActivityInjector,
    LoginActivityInjector,
    MainActivityInjector,
    OfflineActivityInjector,
    OnBoardingActivityInjector,
    OtpFlowPaymentActivityInjector,
    PageActivityInjector,
    PaymentWebActivityInjector,
    PointHistoryActivityInjector,
    RedeemPointActivityInjector,
    RegisterActivityInjector,
    RegisterEmailActivationInfoActivityInjector,
    RegisterFormActivityInjector,
    RegisterOtpActivityInjector,
    SplashActivityInjector,
    SteamLoginActivityInjector,
    SupportActivityInjector,
    TransactionDetailsActivityInjector,
    TwRegisterActivityInjector,
    VerifyActivityInjector,
    ProfileActivity2Injector {
}
