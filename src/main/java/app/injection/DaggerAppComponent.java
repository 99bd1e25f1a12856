/*
 * Builds the app's dependency graph as a tree of components: an application component that creates
 * and caches shared services, then activity-retained, activity, fragment and view model components
 * beneath it. Each child keeps references to its parents and reads their provider fields, so a
 * service built once at application level reaches every activity, fragment and view model. Startup
 * runs Builder.applicationContextModule, then Builder.build, whose constructor registers every
 * provider without creating anything. An application binding is created on the first get() of its
 * provider, which first pulls in its own dependencies the same way. Repositories and view models
 * are not cached here: each request calls their provide or constructor again, passing in the
 * cached application bindings.
 */
package app.injection;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.catalog.CountryDao;
import app.catalog.DynamicFieldDao;
import app.catalog.LanguageDao;
import app.catalog.ProductDao;
import app.catalog.TransactionDao;
import app.catalog.TokenDao;
import app.catalog.UserDao;

import app.di.AboutUsApiProvider;
import app.di.AboutUsRepositoryProvider;
import app.di.AccountDaoProvider;
import app.di.AuthApiProvider;
import app.di.AuthRepositoryProvider;
import app.di.AuthenticatedHttpClientProvider;
import app.di.AuthenticatedRetrofitProvider;
import app.di.BaseUrlProvider;
import app.di.ConfigApiProvider;
import app.di.ConfigRepositoryProvider;
import app.di.ContactApiProvider;
import app.di.ContactRepositoryProvider;
import app.di.CountryApiProvider;
import app.di.CountryDaoProvider;
import app.di.CountryRepositoryProvider;
import app.di.DailyRewardApiProvider;
import app.di.DailyRewardRepositoryProvider;
import app.di.DispatcherProvider;
import app.di.DynamicFieldDaoProvider;
import app.di.ForgetPasswordRepositoryProvider;
import app.di.HomeApiProvider;
import app.di.HomeRepositoryProvider;
import app.di.HttpClientProvider;
import app.di.JsonParserProvider;
import app.di.LanguageDaoProvider;
import app.di.LocaleUpdaterProvider;
import app.di.OtpApiProvider;
import app.di.OtpRepositoryProvider;
import app.di.PageApiProvider;
import app.di.PageRepositoryProvider;
import app.di.PaymentApiProvider;
import app.di.PaymentRepositoryProvider;
import app.di.ProductApiProvider;
import app.di.ProductRepositoryProvider;
import app.di.RefreshAuthApiProvider;
import app.di.RemoteConfigSourceProvider;
import app.di.ReorderApiProvider;
import app.di.ReorderRepositoryProvider;
import app.di.RequestHeaderInterceptorProvider;
import app.di.ResourcesProvider_ProvideResourcesFactory;
import app.di.RetrofitProvider;
import app.di.SettingsDaoProvider;
import app.di.SettingsStoreProvider;
import app.di.SupportApiProvider;
import app.di.SupportRepositoryProvider;
import app.di.TokenDaoProvider;
import app.di.TokenRefreshInterceptorProvider;
import app.di.TransactionStatusApiProvider;
import app.di.TransactionStatusRepositoryProvider;
import app.di.UpdateApiProvider;
import app.di.UpdateRepositoryProvider;
import app.di.UserApiProvider;
import app.di.UserDaoProvider;
import app.di.UserRepositoryProvider;
import app.di.WalletCodesDbProvider;

import app.keys.AboutUsViewModelKey;
import app.keys.ChangeCountryViewModelKey;
import app.keys.ChangeLanguageViewModelKey;
import app.keys.CheckoutFormViewModelKey;
import app.keys.CheckoutViewModelKey;
import app.keys.ContactUsViewModelKey;
import app.keys.CountryViewModelKey;
import app.keys.DailyRewardsViewModelKey;
import app.keys.ForgetPasswordViewModelKey;
import app.keys.LoginViewModelKey;
import app.keys.MainViewModelKey;
import app.keys.PageViewModelKey;
import app.keys.PaymentWebViewModelKey;
import app.keys.PinConfirmationPaymentViewModelKey;
import app.keys.PointsViewModelKey;
import app.keys.ProfileViewModelKey;
import app.keys.RegisterViewModelKey;
import app.keys.ReorderViewModelKey;
import app.keys.SplashViewModelKey;
import app.keys.SuccessTransactionViewModelKey;
import app.keys.SupportViewModelKey;
import app.keys.UpdateViewModelKey;

import app.locale.LocaleUpdater;
import app.main.AlarmReceiverFields;
import app.main.InAppUpdateManager;
import app.module.AppScopeProvider;
import app.module.CheckoutTrackerInitializerProvider;
import app.module.InAppUpdateManagerProvider;
import app.module.LocalSyncManagerProvider;
import app.module.ShowProductsNeededProvider;
import app.module.UpdateConfigProvider;

import app.network.LookupDescriptionApi;
import app.network.AuthApi;
import app.network.DenominationApi;
import app.network.ContactApi;
import app.network.CountryApi;
import app.network.DailyRewardApi;
import app.network.BannerApi;
import app.network.LookupApi;
import app.network.PageApi;
import app.network.PaymentApi;
import app.network.ProductApi;
import app.network.ReorderApi;
import app.network.RequestHeaderInterceptor;
import app.network.SupportApi;
import app.network.TokenRefreshInterceptor;
import app.network.TransactionStatusApi;
import app.network.UpdateApi;
import app.network.UserApi;

import app.api.AuthService;
import app.api.WalletApi;
import app.api.ContactUsApi;
import app.api.ProfileApi;
import app.api.SettingsApi;
import app.api.ConfigApi;
import app.api.CardApi;
import app.api.OrderApi;
import app.api.TransactionApi;
import app.api.AppUpdateContract;
import app.api.TransactionHistoryApi;

import app.settings.SettingsStore;
import app.sync.LocalSyncManager;
import app.sync.RemoteConfigSource;

import com.velledex.walletcodes.b2c.MyApplication;
import com.velledex.walletcodes.b2c.base.BaseActivity;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import com.velledex.walletcodes.b2c.ui.activities.AboutUsActivity;
import com.velledex.walletcodes.b2c.ui.activities.AppInfoActivity;
import com.velledex.walletcodes.b2c.ui.activities.ChangeCountryActivity;
import com.velledex.walletcodes.b2c.ui.activities.ChangeLanguageActivity;
import com.velledex.walletcodes.b2c.ui.activities.ChangePasswordActivity;
import com.velledex.walletcodes.b2c.ui.activities.CheckEmailActivity;
import com.velledex.walletcodes.b2c.ui.activities.CheckEmailFieldSetter;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutFieldSetter;
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity;
import com.velledex.walletcodes.b2c.ui.activities.DailyRewardsActivity;
import com.velledex.walletcodes.b2c.ui.activities.ForgetPasswordActivity;
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity;
import com.velledex.walletcodes.b2c.ui.activities.LandingPageFieldSetter;
import com.velledex.walletcodes.b2c.ui.activities.LoginActivity;
import com.velledex.walletcodes.b2c.ui.activities.LoginActivitySessionFields;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.ui.activities.MainActivityFields;
import com.velledex.walletcodes.b2c.ui.activities.OfflineActivity;
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity;
import com.velledex.walletcodes.b2c.ui.activities.OtpFlowPaymentActivity;
import com.velledex.walletcodes.b2c.ui.activities.PageActivity;
import com.velledex.walletcodes.b2c.ui.activities.PaymentWebActivity;
import com.velledex.walletcodes.b2c.ui.activities.PointHistoryActivity;
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity2;
import com.velledex.walletcodes.b2c.ui.activities.RedeemPointActivity;
import com.velledex.walletcodes.b2c.ui.activities.RegisterActivity;
import com.velledex.walletcodes.b2c.ui.activities.RegisterEmailActivationInfoActivity;
import com.velledex.walletcodes.b2c.ui.activities.RegisterFormActivity;
import com.velledex.walletcodes.b2c.ui.activities.RegisterOtpActivity;
import com.velledex.walletcodes.b2c.ui.activities.RegisterOtpActivityFieldSetter;
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity;
import com.velledex.walletcodes.b2c.ui.activities.SplashFieldSetter;
import com.velledex.walletcodes.b2c.ui.activities.SteamLoginActivity;
import com.velledex.walletcodes.b2c.ui.activities.SteamLoginActivitySessionFields;
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity;
import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsActivity;
import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsFieldSetter;
import com.velledex.walletcodes.b2c.ui.activities.TwRegisterActivity;
import com.velledex.walletcodes.b2c.ui.activities.VerifyActivity;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutFormFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutSendAsGiftFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutSummaryFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutSummaryFragmentFields;
import com.velledex.walletcodes.b2c.ui.fragments.ContactUsDialogFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CountrySelectionFragment;
import com.velledex.walletcodes.b2c.ui.fragments.DatePickerFragment;
import com.velledex.walletcodes.b2c.ui.fragments.DynamicFieldSelectFragment;
import com.velledex.walletcodes.b2c.ui.fragments.FragmentLauncher;
import com.velledex.walletcodes.b2c.ui.fragments.HistoryFragment;
import com.velledex.walletcodes.b2c.ui.fragments.HomeFragment;
import com.velledex.walletcodes.b2c.ui.fragments.LanguagesFragment;
import com.velledex.walletcodes.b2c.ui.fragments.MessageFragment;
import com.velledex.walletcodes.b2c.ui.fragments.PhoneNumberInfoFragment;
import com.velledex.walletcodes.b2c.ui.fragments.PointsInfoFragment;
import com.velledex.walletcodes.b2c.ui.fragments.ProfileFormFragment;
import com.velledex.walletcodes.b2c.ui.fragments.ProfileOtpFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RateAppFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterEmailFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterFormFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterOtpFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterOtpFragmentFieldInjector;
import com.velledex.walletcodes.b2c.ui.fragments.SettingsFragment;
import com.velledex.walletcodes.b2c.ui.fragments.TooltipFragment;
import com.velledex.walletcodes.b2c.ui.fragments.TransparentSheetFragment;
import com.velledex.walletcodes.b2c.ui.fragments.UserExistsFragment;
import com.velledex.walletcodes.b2c.ui.fragments.VoucherCodeFragment;
import com.velledex.walletcodes.b2c.util.AlarmReceiver;
import com.velledex.walletcodes.b2c.viewmodel.AboutUsViewModel;
import com.velledex.walletcodes.b2c.viewmodel.ChangeCountryViewModel;
import com.velledex.walletcodes.b2c.viewmodel.ChangeLanguageViewModel;
import com.velledex.walletcodes.b2c.viewmodel.CheckoutFormViewModel;
import com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel;
import com.velledex.walletcodes.b2c.viewmodel.ContactUsViewModel;
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel;
import com.velledex.walletcodes.b2c.viewmodel.DailyRewardsViewModel;
import com.velledex.walletcodes.b2c.viewmodel.ForgetPasswordViewModel;
import com.velledex.walletcodes.b2c.viewmodel.LoginViewModel;
import com.velledex.walletcodes.b2c.viewmodel.MainViewModel;
import com.velledex.walletcodes.b2c.viewmodel.PageViewModel;
import com.velledex.walletcodes.b2c.viewmodel.PaymentWebViewModel;
import com.velledex.walletcodes.b2c.viewmodel.PinConfirmationPaymentViewModel;
import com.velledex.walletcodes.b2c.viewmodel.PointsViewModel;
import com.velledex.walletcodes.b2c.viewmodel.ProfileViewModel;
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel;
import com.velledex.walletcodes.b2c.viewmodel.ReorderViewModel;
import com.velledex.walletcodes.b2c.viewmodel.SplashViewModel;
import com.velledex.walletcodes.b2c.viewmodel.SuccessTransactionViewModel;
import com.velledex.walletcodes.b2c.viewmodel.SupportViewModel;
import com.velledex.walletcodes.b2c.viewmodel.UpdateViewModel;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds no state of its own. The only way in is builder(), and every component class is a private
 * nested type reached through the AppComponent that build() returns.
 */
public final class DaggerAppComponent {

  /**
   * Each call returns an independent Builder, so two builds give two graphs, each with its own
   * provider caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root component and owner of every cached application binding. Each field holds a provider, not
   * an instance, and the instance appears on the first get(). Read each field by its generic type
   * and its SwitchingProvider id, not by its name: configApiProvider holds ProductApi,
   * userDaoProvider holds LanguageDao and accountDaoProvider holds UserDao.
   */
  private static final class AppComponentImpl extends AppComponent {
    /**
     * Holds the app.network.ProductApi (id 24), built on the unauthenticated Retrofit. Only
     * configRepository reads it.
     */
    private Provider<ProductApi> configApiProvider;
    private Provider<PaymentApi> paymentApiProvider;
    /**
     * DynamicFieldDao from WalletCodesDb (id 26). paymentRepository and userRepository share this
     * one instance.
     */
    private Provider<DynamicFieldDao> dynamicFieldDaoProvider;
    private Provider<UserApi> userApiProvider;
    /**
     * Holds LookupApi (id 28) on the unauthenticated Retrofit. otpRepository reads it.
     */
    private Provider<LookupApi> otpApiProvider;
    private Provider<ReorderApi> reorderApiProvider;
    private Provider<ContactApi> contactApiProvider;
    private Provider<DailyRewardApi> dailyRewardApiProvider;
    /**
     * Holds BannerApi (id 32), one of the APIs built on the authenticated Retrofit. homeRepository
     * reads it.
     */
    private Provider<BannerApi> homeApiProvider;
    private Provider<PageApi> pageApiProvider;
    /**
     * Resources taken from the application context (id 34). SplashViewModel and
     * SuccessTransactionViewModel both receive this cached instance.
     */
    private Provider<Resources> resourcesProvider;
    private Provider<TransactionStatusApi> transactionStatusApiProvider;
    private Provider<SupportApi> supportApiProvider;
    private Provider<UpdateApi> updateApiProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<Gson> jsonParserProvider;
    private Provider<WalletCodesDb> walletCodesDbProvider;
    /**
     * Holds the ProductDao (id 2). configRepository, countryRepository and
     * cacheInvalidationManager read it.
     */
    private Provider<ProductDao> languageDaoProvider;
    private Provider<UserDao> accountDaoProvider;
    private Provider<CountryDao> countryDaoProvider;
    /**
     * Holds the LanguageDao (id 6). Both interceptors and most repositories read it, so it is
     * among the first DAOs created on the first network call.
     */
    private Provider<LanguageDao> userDaoProvider;
    /**
     * Holds the TransactionDao (id 7). userRepository, countryRepository and
     * cacheInvalidationManager receive it.
     */
    private Provider<TransactionDao> settingsDaoProvider;
    /**
     * Cached String from BaseUrlProvider (id 10). Both Retrofit instances (ids 9 and 15) read it,
     * so both HTTP stacks target the same base URL.
     */
    private Provider<String> baseUrlProvider;
    private Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    /**
     * An AuthApi (id 14) built on the unauthenticated Retrofit. Only TokenRefreshInterceptor
     * receives it, so refresh requests it sends do not pass through that interceptor again. It is
     * a separate instance from authApiProvider, which has the same type.
     */
    private Provider<AuthApi> refreshAuthApiProvider;
    private Provider<TokenDao> tokenDaoProvider;
    private Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider;
    /**
     * OkHttpClient (id 11) carrying both interceptors. authenticatedRetrofitProvider is its only
     * reader.
     */
    private Provider<OkHttpClient> authenticatedHttpClientProvider;
    private Provider<Retrofit> authenticatedRetrofitProvider;
    /**
     * AuthApi on the authenticated Retrofit (id 8). authApi(), forgetPasswordRepository,
     * userRepository and authRepository all read this instance, not refreshAuthApiProvider.
     */
    private Provider<AuthApi> authApiProvider;
    private Provider<LocaleUpdater> localeUpdaterProvider;
    private Provider<RemoteConfigSource> remoteConfigSourceProvider;
    /**
     * Holds InAppUpdateManager (id 20). SplashActivity injection is its only reader.
     */
    private Provider<InAppUpdateManager> inAppUpdateManagerProvider;
    /**
     * Holds LookupDescriptionApi (id 21). aboutUsRepository reads it.
     */
    private Provider<LookupDescriptionApi> aboutUsApiProvider;
    private Provider<CountryApi> countryApiProvider;
    /**
     * Holds DenominationApi (id 23). reorderRepository and productRepository share it.
     */
    private Provider<DenominationApi> productApiProvider;
    /**
     * Self-reference passed to every SwitchingProvider and child builder. Later get() calls can
     * then read these fields after construction has finished.
     */
    private final AppComponentImpl appComponentImpl = this;
    /**
     * Kept so the cases that need the application Context (0, 3, 18 and 34), createAppScope and
     * updateRepository can fetch it when they run, not when they are registered.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Builds a new AppUpdateManager on every call. Only case 20 calls it, and that result is
     * cached by inAppUpdateManagerProvider, so it runs once per component unless case 20 is
     * reached again another way.
     */
    private AppUpdateManager createAppScope() {
      return AppScopeProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // Every binding below is cached, so each provider creates its instance once.
    private void initialize(ApplicationContextModule applicationContextModuleParam) {
      // Assignments happen to follow dependency order, but nothing requires it: a
      // SwitchingProvider reads sibling fields only inside get(), which cannot run before the
      // constructor returns.
      this.settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<SettingsStore>(appComponentImpl, 0));
      this.jsonParserProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 1));
      // Ids do not follow field order; for example, WalletCodesDb is 3 and ProductDao is 2. Each
      // id must match its case in SwitchingProvider.get(). A mismatch is not caught here, because
      // the cast to T is unchecked. It surfaces as a ClassCastException where the value is first
      // used as its declared type.
      this.walletCodesDbProvider = DoubleCheck.provider(new SwitchingProvider<WalletCodesDb>(appComponentImpl, 3));
      this.languageDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductDao>(appComponentImpl, 2));
      this.accountDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(appComponentImpl, 4));
      this.countryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CountryDao>(appComponentImpl, 5));
      this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDao>(appComponentImpl, 6));
      this.settingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<TransactionDao>(appComponentImpl, 7));
      // The base URL provider must be registered before any Retrofit get() runs. This holds
      // because initialize finishes inside the constructor.
      this.baseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponentImpl, 10));
      this.requestHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<RequestHeaderInterceptor>(appComponentImpl, 12));
      // There are two HTTP stacks. This client (id 16) carries only RequestHeaderInterceptor, and
      // authenticatedHttpClientProvider (id 11) adds TokenRefreshInterceptor. Both are typed OkHttpClient,
      // so the field a consumer reads decides which one it gets, not the type.
      this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 16));
      // Unauthenticated Retrofit (id 15), built from the base URL, Gson and the client of id 16.
      // Most API interfaces in the switch are built on it.
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 15));
      this.refreshAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(appComponentImpl, 14));
      // TokenDao from WalletCodesDb (id 17). It is shared by TokenRefreshInterceptor,
      // userRepository and authRepository.
      this.tokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<TokenDao>(appComponentImpl, 17));
      // Its first get() builds the whole unauthenticated stack through refreshAuthApiProvider,
      // plus the LanguageDao, TokenDao, UserDao and Gson it also needs.
      this.tokenRefreshInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TokenRefreshInterceptor>(appComponentImpl, 13));
      this.authenticatedHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 11));
      this.authenticatedRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 9));
      this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(appComponentImpl, 8));
      // LocaleUpdater (id 18) from the application Context and the cached SettingsStore.
      // localeManager() returns it.
      this.localeUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<LocaleUpdater>(appComponentImpl, 18));
      this.remoteConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigSource>(appComponentImpl, 19));
      // The first get() creates an AppUpdateManager through createAppScope, reads
      // UpdateConfigProvider and fetches RemoteConfigSource. Later calls return the cached
      // manager.
      this.inAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<InAppUpdateManager>(appComponentImpl, 20));
      this.aboutUsApiProvider = DoubleCheck.provider(new SwitchingProvider<LookupDescriptionApi>(appComponentImpl, 21));
      this.countryApiProvider = DoubleCheck.provider(new SwitchingProvider<CountryApi>(appComponentImpl, 22));
      this.productApiProvider = DoubleCheck.provider(new SwitchingProvider<DenominationApi>(appComponentImpl, 23));
      this.configApiProvider = DoubleCheck.provider(new SwitchingProvider<ProductApi>(appComponentImpl, 24));
      this.paymentApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentApi>(appComponentImpl, 25));
      this.dynamicFieldDaoProvider = DoubleCheck.provider(new SwitchingProvider<DynamicFieldDao>(appComponentImpl, 26));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(appComponentImpl, 27));
      this.otpApiProvider = DoubleCheck.provider(new SwitchingProvider<LookupApi>(appComponentImpl, 28));
      this.reorderApiProvider = DoubleCheck.provider(new SwitchingProvider<ReorderApi>(appComponentImpl, 29));
      this.contactApiProvider = DoubleCheck.provider(new SwitchingProvider<ContactApi>(appComponentImpl, 30));
      this.dailyRewardApiProvider = DoubleCheck.provider(new SwitchingProvider<DailyRewardApi>(appComponentImpl, 31));
      this.homeApiProvider = DoubleCheck.provider(new SwitchingProvider<BannerApi>(appComponentImpl, 32));
      this.pageApiProvider = DoubleCheck.provider(new SwitchingProvider<PageApi>(appComponentImpl, 33));
      this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(appComponentImpl, 34));
      this.transactionStatusApiProvider = DoubleCheck.provider(new SwitchingProvider<TransactionStatusApi>(appComponentImpl, 35));
      this.supportApiProvider = DoubleCheck.provider(new SwitchingProvider<SupportApi>(appComponentImpl, 36));
      this.updateApiProvider = DoubleCheck.provider(new SwitchingProvider<UpdateApi>(appComponentImpl, 37));
    }

    /**
     * The setter named injectConfigRepository is given the SettingsStore binding. No
     * app.api.ProductApi is built for AlarmReceiver.
     */
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver alarm) {
      // Returns the same receiver so calls can be chained. The SettingsStore is the same cached
      // instance prefManager() returns.
      AlarmReceiverFields.injectConfigRepository(alarm, settingsStoreProvider.get());
      return alarm;
    }

    @Override
    public LocaleUpdater localeManager() {
      // Returns the cached LocaleUpdater, so every caller shares one instance per component.
      return localeUpdaterProvider.get();
    }

    @Override
    public AuthApi authApi() {
      // Returns the authenticated AuthApi (id 8). The first call builds the whole authenticated
      // stack; the trace sits on case 8 in SwitchingProvider.get().
      return authApiProvider.get();
    }

    @Override
    public RemoteConfigSource firebaseRealtimeDatabaseManager() {
      // Returns the cached RemoteConfigSource (id 19). Activities, fragments and view models get
      // this same instance through their own injection paths.
      return remoteConfigSourceProvider.get();
    }

    @Override
    public Gson gson() {
      // The same Gson that both Retrofit instances, TokenRefreshInterceptor and
      // cacheInvalidationManager use.
      return jsonParserProvider.get();
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarm) {
      // The receiver returned by injectAlarmReceiver2 is discarded; the fields are set on the
      // instance passed in.
      injectAlarmReceiver2(alarm);
    }

    @Override
    public SettingsStore prefManager() {
      // Reads the same provider as settingsStore(), so both methods return one identical
      // SettingsStore.
      return settingsStoreProvider.get();
    }

    @Override
    public LocalSyncManager cacheInvalidationManager() {
      // Not cached: each call runs LocalSyncManagerProvider.provide again, though all six inputs
      // are shared cached bindings. Argument order is Gson, ProductDao, UserDao, CountryDao,
      // LanguageDao, TransactionDao, so mind the field names when editing it.
      return LocalSyncManagerProvider.provide(jsonParserProvider.get(), languageDaoProvider.get(), accountDaoProvider.get(),
              countryDaoProvider.get(), userDaoProvider.get(), settingsDaoProvider.get());
    }

    @Override
    public SettingsStore settingsStore() {
      return settingsStoreProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns a new empty set each call, so no value is contributed for this flag.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder each call. Every build of it gives a separate ActivityRetainedCImpl with its
      // own cached lifecycle.
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      // The module is stored before initialize runs. Its readers all run later, inside get(), so
      // the database, clients and APIs are still uncreated when the constructor returns.
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    @Override
    public void injectMyApplication(MyApplication myApplicationInstance) {}

    // Creates the binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back-reference through which each case reaches its dependencies via the cached sibling
       * providers. Shared inputs are fetched, not rebuilt.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Chooses the case in get(). Ids run from 0 to 37 with one provider each. An id with no case
       * reaches the default and throws an AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, int i) {
        this.appComponentImpl = appComponent;
        this.id = i;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The DAO cases 2, 4, 5, 6, 7, 17 and 26 all read walletCodesDbProvider, so they share the
        // single WalletCodesDb built by case 3.
        switch (id) {
          case 0:
            return (T) SettingsStoreProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 1:
            // Takes no input, so the Gson is the only binding with no dependency on the Context or
            // the database.
            return (T) JsonParserProvider.provide();
          case 2:
            // The first ProductDao request triggers case 3 through walletCodesDbProvider before
            // this DAO is built.
            return (T) LanguageDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 3:
            return (T) WalletCodesDbProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 4:
            return (T) AccountDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 5:
            return (T) CountryDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 6:
            return (T) UserDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 7:
            return (T) SettingsDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 8:
            // First-call trace: 8 needs 9, which needs 10, 1 and 11; 11 needs 12 (which needs 6
            // and therefore 3, plus 0) and 13. 13 needs 6, 14, 17, 4 and 1, and 14 needs 15, which
            // needs 10, 1 and 16; 16 reuses the cached 12. Each binding in that chain is created
            // once.
            return (T) AuthApiProvider.provide((Retrofit) appComponentImpl.authenticatedRetrofitProvider.get());
          case 9:
            // Argument order is base URL, Gson, then client. Case 15 passes them the same way but
            // with the client of id 16.
            return (T) AuthenticatedRetrofitProvider.provide((String) appComponentImpl.baseUrlProvider.get(),
                    (Gson) appComponentImpl.jsonParserProvider.get(),
                    (OkHttpClient) appComponentImpl.authenticatedHttpClientProvider.get());
          case 10:
            return (T) BaseUrlProvider.provide();
          case 11:
            // The RequestHeaderInterceptor here is the same cached instance that case 16 gives the
            // plain client, so both stacks add headers through one object.
            return (T) AuthenticatedHttpClientProvider.provide(
                    (RequestHeaderInterceptor) appComponentImpl.requestHeaderInterceptorProvider.get(),
                    (TokenRefreshInterceptor) appComponentImpl.tokenRefreshInterceptorProvider.get());
          case 12:
            // Reads the LanguageDao and the SettingsStore. Any request on either client therefore
            // depends on the database being created first.
            return (T) RequestHeaderInterceptorProvider.provide((LanguageDao) appComponentImpl.userDaoProvider.get(),
                    (SettingsStore) appComponentImpl.settingsStoreProvider.get());
          case 13:
            // Built from refreshAuthApiProvider, never authApiProvider. Using authApiProvider
            // would make building this interceptor require the authenticated client, which itself
            // requires this interceptor.
            return (T) TokenRefreshInterceptorProvider.provide((LanguageDao) appComponentImpl.userDaoProvider.get(),
                    (AuthApi) appComponentImpl.refreshAuthApiProvider.get(),
                    (TokenDao) appComponentImpl.tokenDaoProvider.get(),
                    (UserDao) appComponentImpl.accountDaoProvider.get(),
                    (Gson) appComponentImpl.jsonParserProvider.get());
          case 14:
            // Uses retrofitProvider, so the refresh AuthApi rides on the client of id 16, which
            // holds no TokenRefreshInterceptor.
            return (T) RefreshAuthApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 15:
            return (T) RetrofitProvider.provide((String) appComponentImpl.baseUrlProvider.get(),
                    (Gson) appComponentImpl.jsonParserProvider.get(),
                    (OkHttpClient) appComponentImpl.httpClientProvider.get());
          case 16:
            // Only the header interceptor is added here. Token refresh applies only to the client
            // of case 11.
            return (T) HttpClientProvider.provide(
                    (RequestHeaderInterceptor) appComponentImpl.requestHeaderInterceptorProvider.get());
          case 17:
            // TokenDao shares WalletCodesDb with the other DAOs. TokenRefreshInterceptor and two
            // repositories receive it.
            return (T) TokenDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 18:
            return (T) LocaleUpdaterProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                    (SettingsStore) appComponentImpl.settingsStoreProvider.get());
          case 19:
            // Takes no input, so RemoteConfigSource can be created before the Context-based
            // bindings.
            return (T) RemoteConfigSourceProvider.provide();
          case 20:
            // UpdateConfigProvider.provide() is called here and its result is not kept on its own.
            // Only the InAppUpdateManager holding it is cached.
            return (T) InAppUpdateManagerProvider.provide(appComponentImpl.createAppScope(), UpdateConfigProvider.provide(),
                    (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
          // Only AuthApi, PaymentApi, UserApi, DailyRewardApi and BannerApi use
          // authenticatedRetrofitProvider. Every other API in this switch uses retrofitProvider,
          // so its requests skip TokenRefreshInterceptor. Moving a case between the two changes
          // whether its calls go through token refresh.
          case 21:
            return (T) AboutUsApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 22:
            return (T) CountryApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 23:
            // ProductApiProvider returns a DenominationApi. reorderRepository and
            // productRepository share this instance.
            return (T) ProductApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 24:
            // ConfigApiProvider returns app.network.ProductApi, which configRepository wraps.
            return (T) ConfigApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 25:
            // Payment calls go through the authenticated client, so they pass through
            // TokenRefreshInterceptor.
            return (T) PaymentApiProvider.provide((Retrofit) appComponentImpl.authenticatedRetrofitProvider.get());
          case 26:
            // A DAO id placed among the API ids. It still needs WalletCodesDb from case 3.
            return (T) DynamicFieldDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 27:
            // UserApi rides on the authenticated stack. userRepository also receives the
            // authenticated AuthApi beside it.
            return (T) UserApiProvider.provide((Retrofit) appComponentImpl.authenticatedRetrofitProvider.get());
          case 28:
            // OtpApiProvider returns LookupApi on the unauthenticated stack. otpRepository wraps
            // it.
            return (T) OtpApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 29:
            return (T) ReorderApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 30:
            return (T) ContactApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 31:
            return (T) DailyRewardApiProvider.provide((Retrofit) appComponentImpl.authenticatedRetrofitProvider.get());
          case 32:
            // HomeApiProvider returns BannerApi on the authenticated stack.
            return (T) HomeApiProvider.provide((Retrofit) appComponentImpl.authenticatedRetrofitProvider.get());
          case 33:
            return (T) PageApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 34:
            // Built from the application Context, not from an Activity, so these Resources follow
            // the application's configuration.
            return (T) ResourcesProvider_ProvideResourcesFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 35:
            return (T) TransactionStatusApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 36:
            return (T) SupportApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          case 37:
            return (T) UpdateApiProvider.provide((Retrofit) appComponentImpl.retrofitProvider.get());
          default:
            // Cannot be reached from the providers registered in initialize, whose ids 0 to 37
            // each have a case.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Middle scope between the application and the activities; one instance per
   * ActivityRetainedCBuilder.build(). It owns one cached ActivityRetainedLifecycle and passes
   * itself to the activity builders it creates, and through them to view model builders.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    /**
     * Raw Provider type, so getActivityRetainedLifecycle must cast the result.
     */
    private Provider provideActivityRetainedLifecycleProvider;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final AppComponentImpl appComponentImpl;

    private void initialize() {
      // Cached with DoubleCheck, so every activity under this retained component sees one
      // lifecycle object.
      this.provideActivityRetainedLifecycleProvider =
              DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is unchecked at compile time. The only case returns the lifecycle factory's
      // instance.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Each activity gets its own ActivityCImpl bound to this retained
      // component and to the application component.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    private ActivityRetainedCImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
      initialize();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedC, int i) {
        this.appComponentImpl = appComponent;
        this.activityRetainedCImpl = activityRetainedC;
        this.id = i;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is registered in initialize, so any other id throws an AssertionError with
        // that id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // newInstance makes a new object each time. The DoubleCheck wrapper in initialize keeps it
        // to one per retained component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). The private repository methods call their provider
   * again on every use, with no caching here, and pass in the cached application bindings plus
   * DispatcherProvider.provide(). Several return types reuse names of other imported types, so a
   * few return types are fully qualified.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private Provider<AboutUsViewModel> aboutUsViewModelProvider;
    private Provider<ChangeCountryViewModel> changeCountryViewModelProvider;
    private Provider<ChangeLanguageViewModel> changeLanguageViewModelProvider;
    private Provider<CheckoutFormViewModel> checkoutFormViewModelProvider;
    private Provider<CheckoutViewModel> checkoutViewModelProvider;
    private Provider<ContactUsViewModel> contactUsViewModelProvider;
    private Provider<CountryViewModel> countryViewModelProvider;
    private Provider<DailyRewardsViewModel> dailyRewardsViewModelProvider;
    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<MainViewModel> mainViewModelProvider;
    private Provider<PageViewModel> pageViewModelProvider;
    private Provider<PaymentWebViewModel> paymentWebViewModelProvider;
    private Provider<PinConfirmationPaymentViewModel> pinConfirmationPaymentViewModelProvider;
    private Provider<PointsViewModel> pointsViewModelProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    private Provider<RegisterViewModel> registerViewModelProvider;
    private Provider<ReorderViewModel> reorderViewModelProvider;
    private Provider<SplashViewModel> splashViewModelProvider;
    private Provider<SuccessTransactionViewModel> successTransactionViewModelProvider;
    private Provider<SupportViewModel> supportViewModelProvider;
    private Provider<UpdateViewModel> updateViewModelProvider;
    private final ViewModelCImpl viewModelCImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Only CheckoutFormViewModel (case 3) and SplashViewModel (case 18) receive it. The other view
     * models never touch the handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Returns app.api.ProfileApi from the authenticated AuthApi, LanguageDao, SettingsStore and
     * RemoteConfigSource. Only ForgetPasswordViewModel uses it.
     */
    private ProfileApi forgetPasswordRepository() {
      return ForgetPasswordRepositoryProvider.provide(DispatcherProvider.provide(),
              (AuthApi) appComponentImpl.authApiProvider.get(), (LanguageDao) appComponentImpl.userDaoProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    /**
     * Unlike the application bindings, these providers are stored without DoubleCheck.provider. Each get()
     * runs its case again and constructs a new view model, so this class keeps no view model
     * instance.
     */
    private void initialize(SavedStateHandle savedStateHandleParam) {
      // Each number must match a case in SwitchingProvider.get() below. getHiltViewModelMap keys
      // these fields by class name, so a mismatched number returns a different view model than the
      // key names.
      this.aboutUsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.changeCountryViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changeLanguageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.checkoutFormViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.checkoutViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactUsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.countryViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dailyRewardsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.pageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.paymentWebViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.pinConfirmationPaymentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.pointsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.profileViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.registerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.reorderViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.splashViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.successTransactionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.supportViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.updateViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    private SettingsApi otpRepository() {
      // Returns SettingsApi wrapping LookupApi on the unauthenticated stack. The Checkout, Profile
      // and Register view models call it.
      return OtpRepositoryProvider.provide(DispatcherProvider.provide(), (LookupApi) appComponentImpl.otpApiProvider.get());
    }

    private ConfigApi pageRepository() {
      // Returns ConfigApi wrapping PageApi. Only PageViewModel uses it.
      return PageRepositoryProvider.provide(DispatcherProvider.provide(), (PageApi) appComponentImpl.pageApiProvider.get());
    }

    private CardApi paymentRepository() {
      // Returns CardApi over the authenticated PaymentApi, the LanguageDao, CountryDao,
      // SettingsStore and DynamicFieldDao. Five view models call it: CheckoutForm, Checkout,
      // PaymentWeb, PinConfirmationPayment and Points.
      return PaymentRepositoryProvider.provide(DispatcherProvider.provide(), (PaymentApi) appComponentImpl.paymentApiProvider.get(),
              (LanguageDao) appComponentImpl.userDaoProvider.get(), (CountryDao) appComponentImpl.countryDaoProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (DynamicFieldDao) appComponentImpl.dynamicFieldDaoProvider.get());
    }

    private app.api.ProductApi configRepository() {
      // Fully qualified because app.network.ProductApi is imported and is the input type here. It
      // wraps ProductDao, that API and RemoteConfigSource.
      return ConfigRepositoryProvider.provide(DispatcherProvider.provide(), (ProductDao) appComponentImpl.languageDaoProvider.get(),
              (ProductApi) appComponentImpl.configApiProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    private OrderApi reorderRepository() {
      // Returns OrderApi from ReorderApi and DenominationApi. Checkout, Reorder and
      // SuccessTransaction view models call it.
      return ReorderRepositoryProvider.provide(DispatcherProvider.provide(), (ReorderApi) appComponentImpl.reorderApiProvider.get(),
              (DenominationApi) appComponentImpl.productApiProvider.get());
    }

    private app.api.SupportApi supportRepository() {
      // Fully qualified because app.network.SupportApi, the input type, is the imported one.
      return SupportRepositoryProvider.provide(DispatcherProvider.provide(), (SupportApi) appComponentImpl.supportApiProvider.get());
    }

    private TransactionApi transactionStatusRepository() {
      // Returns TransactionApi from TransactionStatusApi and SettingsStore. Only
      // SuccessTransactionViewModel uses it.
      return TransactionStatusRepositoryProvider.provide(DispatcherProvider.provide(),
              (TransactionStatusApi) appComponentImpl.transactionStatusApiProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get());
    }

    private AppUpdateContract updateRepository() {
      // The only repository here that takes the application Context directly. Only UpdateViewModel
      // uses it.
      return UpdateRepositoryProvider.provide(DispatcherProvider.provide(), (UpdateApi) appComponentImpl.updateApiProvider.get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }

    private TransactionHistoryApi userRepository() {
      // The widest repository: the authenticated UserApi and AuthApi, four DAOs, TokenDao,
      // SettingsStore and RemoteConfigSource. Seven view models call it, each getting its own
      // result from a separate provide call.
      return UserRepositoryProvider.provide(DispatcherProvider.provide(), (UserApi) appComponentImpl.userApiProvider.get(),
              (AuthApi) appComponentImpl.authApiProvider.get(), (UserDao) appComponentImpl.accountDaoProvider.get(),
              (TokenDao) appComponentImpl.tokenDaoProvider.get(), (LanguageDao) appComponentImpl.userDaoProvider.get(),
              (TransactionDao) appComponentImpl.settingsDaoProvider.get(),
              (DynamicFieldDao) appComponentImpl.dynamicFieldDaoProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    private AuthService aboutUsRepository() {
      // Returns AuthService over LookupDescriptionApi. Only AboutUsViewModel uses it.
      return AboutUsRepositoryProvider.provide(DispatcherProvider.provide(), (LookupDescriptionApi) appComponentImpl.aboutUsApiProvider.get());
    }

    private WalletApi authRepository() {
      // Returns WalletApi over the authenticated AuthApi, SettingsStore, UserDao, LanguageDao,
      // CountryDao, TokenDao and RemoteConfigSource. Checkout, Login, Profile and Register view
      // models call it.
      return AuthRepositoryProvider.provide(DispatcherProvider.provide(), (AuthApi) appComponentImpl.authApiProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (UserDao) appComponentImpl.accountDaoProvider.get(), (LanguageDao) appComponentImpl.userDaoProvider.get(),
              (CountryDao) appComponentImpl.countryDaoProvider.get(), (TokenDao) appComponentImpl.tokenDaoProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    private app.api.BannerApi homeRepository() {
      // Fully qualified because app.network.BannerApi, its input, is imported under the same
      // simple name.
      return HomeRepositoryProvider.provide(DispatcherProvider.provide(), (BannerApi) appComponentImpl.homeApiProvider.get());
    }

    private ContactUsApi contactRepository() {
      // Returns ContactUsApi from ContactApi, CountryDao and LanguageDao. Only ContactUsViewModel
      // uses it.
      return ContactRepositoryProvider.provide(DispatcherProvider.provide(), (ContactApi) appComponentImpl.contactApiProvider.get(),
              (CountryDao) appComponentImpl.countryDaoProvider.get(), (LanguageDao) appComponentImpl.userDaoProvider.get());
    }

    private app.api.CountryApi countryRepository() {
      // The most called repository: cases 1, 2, 4, 6, 7, 10, 15 and 18 all use it. It wraps
      // CountryApi with four DAOs, SettingsStore and RemoteConfigSource.
      return CountryRepositoryProvider.provide(DispatcherProvider.provide(), (CountryApi) appComponentImpl.countryApiProvider.get(),
              (CountryDao) appComponentImpl.countryDaoProvider.get(), (LanguageDao) appComponentImpl.userDaoProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (TransactionDao) appComponentImpl.settingsDaoProvider.get(),
              (ProductDao) appComponentImpl.languageDaoProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    private app.api.DenominationApi dailyRewardRepository() {
      // Returns app.api.DenominationApi over the authenticated DailyRewardApi. Only
      // DailyRewardsViewModel uses it.
      return DailyRewardRepositoryProvider.provide(DispatcherProvider.provide(),
              (DailyRewardApi) appComponentImpl.dailyRewardApiProvider.get());
    }

    private app.api.PaymentApi productRepository() {
      // Returns app.api.PaymentApi over DenominationApi and RemoteConfigSource. It feeds
      // CheckoutForm, Checkout, Main, Splash and SuccessTransaction view models.
      return ProductRepositoryProvider.provide(DispatcherProvider.provide(), (DenominationApi) appComponentImpl.productApiProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new 22-entry map on each call. Its values are the uncached providers, so get() on
      // any value constructs a fresh view model. Adding a view model takes a field, an initialize
      // line, a case, a put here with the size raised, and a key in
      // ActivityCImpl.getViewModelKeys.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(22)
              .put("com.velledex.walletcodes.b2c.viewmodel.AboutUsViewModel", (Provider) aboutUsViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.ChangeCountryViewModel", (Provider) changeCountryViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.ChangeLanguageViewModel", (Provider) changeLanguageViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.CheckoutFormViewModel", (Provider) checkoutFormViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel", (Provider) checkoutViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.ContactUsViewModel", (Provider) contactUsViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.CountryViewModel", (Provider) countryViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.DailyRewardsViewModel", (Provider) dailyRewardsViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.ForgetPasswordViewModel", (Provider) forgetPasswordViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.LoginViewModel", (Provider) loginViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.MainViewModel", (Provider) mainViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.PageViewModel", (Provider) pageViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.PaymentWebViewModel", (Provider) paymentWebViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.PinConfirmationPaymentViewModel", (Provider) pinConfirmationPaymentViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.PointsViewModel", (Provider) pointsViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.ProfileViewModel", (Provider) profileViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel", (Provider) registerViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.ReorderViewModel", (Provider) reorderViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.SplashViewModel", (Provider) splashViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.SuccessTransactionViewModel", (Provider) successTransactionViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.SupportViewModel", (Provider) supportViewModelProvider)
              .put("com.velledex.walletcodes.b2c.viewmodel.UpdateViewModel", (Provider) updateViewModelProvider).build();
    }

    private ViewModelCImpl(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam,
        SavedStateHandle savedStateHandleParam) {
      // savedStateHandle is stored before initialize, though the providers read it only when get()
      // later runs.
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Reads the cached application providers for the bindings that view models take directly,
       * such as SettingsStore, RemoteConfigSource and Resources.
       */
      private final AppComponentImpl appComponentImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      /**
       * Reaches the repository methods and savedStateHandle of the view model component that
       * created this provider.
       */
      private final ViewModelCImpl viewModelCImpl;
      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedC,
          ViewModelCImpl viewModelC, int i) {
        this.appComponentImpl = appComponent;
        this.activityRetainedCImpl = activityRetainedC;
        this.viewModelCImpl = viewModelC;
        this.id = i;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every repository argument is a fresh method call. CheckoutViewModel (case 4) triggers
        // eight repository calls plus two cached bindings, ten arguments in all. Argument order
        // must match each constructor, and it differs between cases, as between 3 and 4.
        switch (id) {
          case 0:
            return (T) new AboutUsViewModel(viewModelCImpl.aboutUsRepository());
          case 1:
            // ChangeCountryViewModel and ChangeLanguageViewModel both take app.api.CountryApi.
            // There is no separate language repository.
            return (T) new ChangeCountryViewModel(viewModelCImpl.countryRepository());
          case 2:
            return (T) new ChangeLanguageViewModel(viewModelCImpl.countryRepository());
          case 3:
            // Order is product, config and payment repositories, then the handle. The handle is
            // the one given to ViewModelCBuilder before build().
            return (T) new CheckoutFormViewModel(viewModelCImpl.productRepository(), viewModelCImpl.configRepository(),
                    viewModelCImpl.paymentRepository(), viewModelCImpl.savedStateHandle);
          case 4:
            return (T) new CheckoutViewModel(viewModelCImpl.paymentRepository(), viewModelCImpl.configRepository(),
                    viewModelCImpl.productRepository(), viewModelCImpl.userRepository(), viewModelCImpl.authRepository(),
                    viewModelCImpl.countryRepository(), viewModelCImpl.otpRepository(),
                    (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
                    (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get(),
                    viewModelCImpl.reorderRepository());
          case 5:
            return (T) new ContactUsViewModel(viewModelCImpl.contactRepository());
          case 6:
            return (T) new CountryViewModel(viewModelCImpl.countryRepository());
          case 7:
            // Three repository calls: user, daily reward and country.
            return (T) new DailyRewardsViewModel(viewModelCImpl.userRepository(), viewModelCImpl.dailyRewardRepository(),
                    viewModelCImpl.countryRepository());
          case 8:
            return (T) new ForgetPasswordViewModel(viewModelCImpl.forgetPasswordRepository());
          case 9:
            return (T) new LoginViewModel(viewModelCImpl.authRepository());
          case 10:
            // Mixes five new repositories with the shared cached SettingsStore.
            return (T) new MainViewModel(viewModelCImpl.homeRepository(), viewModelCImpl.productRepository(),
                    viewModelCImpl.userRepository(), viewModelCImpl.countryRepository(), viewModelCImpl.configRepository(),
                    (SettingsStore) appComponentImpl.settingsStoreProvider.get());
          case 11:
            return (T) new PageViewModel(viewModelCImpl.pageRepository());
          case 12:
            // Receives the cached RemoteConfigSource beside a new payment repository.
            return (T) new PaymentWebViewModel(viewModelCImpl.paymentRepository(),
                    (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
          case 13:
            return (T) new PinConfirmationPaymentViewModel(viewModelCImpl.paymentRepository());
          case 14:
            return (T) new PointsViewModel(viewModelCImpl.paymentRepository(), viewModelCImpl.userRepository());
          case 15:
            return (T) new ProfileViewModel(viewModelCImpl.userRepository(), viewModelCImpl.countryRepository(),
                    viewModelCImpl.authRepository(), viewModelCImpl.otpRepository(),
                    (SettingsStore) appComponentImpl.settingsStoreProvider.get());
          case 16:
            return (T) new RegisterViewModel(viewModelCImpl.authRepository(), viewModelCImpl.otpRepository());
          case 17:
            return (T) new ReorderViewModel(viewModelCImpl.reorderRepository());
          case 18:
            // The handle comes first here, unlike case 3. The Resources are the cached application
            // instance.
            return (T) new SplashViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.countryRepository(),
                    viewModelCImpl.configRepository(), viewModelCImpl.productRepository(),
                    (Resources) appComponentImpl.resourcesProvider.get(), viewModelCImpl.userRepository());
          case 19:
            // Seven arguments: five new repositories, then the cached SettingsStore and Resources.
            return (T) new SuccessTransactionViewModel(viewModelCImpl.transactionStatusRepository(),
                    viewModelCImpl.productRepository(), viewModelCImpl.configRepository(), viewModelCImpl.userRepository(),
                    viewModelCImpl.reorderRepository(), (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
                    (Resources) appComponentImpl.resourcesProvider.get());
          case 20:
            return (T) new SupportViewModel(viewModelCImpl.supportRepository());
          case 21:
            return (T) new UpdateViewModel(viewModelCImpl.updateRepository());
          default:
            // Unreachable from the ids 0 to 21 assigned in initialize, each of which has a case.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per ActivityCBuilder.build(), with no cached bindings of its own. Nine activity types get
   * fields set from application providers through helper setter classes. The other inject methods
   * have empty bodies.
   */
  private static final class ActivityCImpl extends ActivityComponent {
    private final ActivityCImpl activityCImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private CheckEmailActivity injectCheckEmailActivity2(CheckEmailActivity checkEmailActivityParam) {
      // The value is the shared cached RemoteConfigSource.
      CheckEmailFieldSetter.setRealtimeDatabaseManager(checkEmailActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return checkEmailActivityParam;
    }

    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity checkoutActivityParam) {
      // CheckoutTrackerInitializerProvider.provide() is called on each injection and not cached.
      // The RemoteConfigSource set next is the shared one.
      CheckoutFieldSetter.setCrashlytics(checkoutActivityParam, CheckoutTrackerInitializerProvider.provide());
      CheckoutFieldSetter.setRealtimeDatabaseManager(checkoutActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return checkoutActivityParam;
    }

    private LandingPageActivity injectLandingPageActivity2(LandingPageActivity landingPageActivityParam) {
      // Sets the cached SettingsStore, the same instance every other consumer sees.
      LandingPageFieldSetter.setPrefManager(landingPageActivityParam, (SettingsStore) appComponentImpl.settingsStoreProvider.get());
      return landingPageActivityParam;
    }

    private LoginActivity injectLoginActivity2(LoginActivity loginActivityParam) {
      // The helper's method name aside, the value assigned is the cached RemoteConfigSource.
      LoginActivitySessionFields.assignSessionStore(loginActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return loginActivityParam;
    }

    private MainActivity injectMainActivity2(MainActivity mainActivityParam) {
      MainActivityFields.assignSessionStore(mainActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      // ShowProductsNeededProvider.provide() is called on each MainActivity injection and not
      // cached here.
      MainActivityFields.assignAnalytics(mainActivityParam, ShowProductsNeededProvider.provide());
      return mainActivityParam;
    }

    private RegisterOtpActivity injectRegisterOtpActivity2(RegisterOtpActivity registerOtpActivityParam) {
      RegisterOtpActivityFieldSetter.setRealtimeDatabaseManager(registerOtpActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return registerOtpActivityParam;
    }

    private SplashActivity injectSplashActivity2(SplashActivity splashActivityParam) {
      // The first injection into SplashActivity creates InAppUpdateManager, and with it an
      // AppUpdateManager. Later Splash instances get the cached one.
      SplashFieldSetter.setAppUpdateManager(splashActivityParam,
              (InAppUpdateManager) appComponentImpl.inAppUpdateManagerProvider.get());
      // Go by the argument: this setter receives the cached RemoteConfigSource.
      SplashFieldSetter.setPaymentRepository(splashActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      SplashFieldSetter.setSettingsStore(splashActivityParam, (SettingsStore) appComponentImpl.settingsStoreProvider.get());
      return splashActivityParam;
    }

    private SteamLoginActivity injectSteamLoginActivity2(SteamLoginActivity steamLoginActivityParam) {
      SteamLoginActivitySessionFields.assignSessionStore(steamLoginActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return steamLoginActivityParam;
    }

    private TransactionDetailsActivity injectTransactionDetailsActivity2(
        TransactionDetailsActivity transactionDetailsActivityParam) {
      // Sets two cached bindings: RemoteConfigSource, then SettingsStore.
      TransactionDetailsFieldSetter.setRealtimeDatabaseManager(transactionDetailsActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      TransactionDetailsFieldSetter.setPrefManager(transactionDetailsActivityParam,
              (SettingsStore) appComponentImpl.settingsStoreProvider.get());
      return transactionDetailsActivityParam;
    }

    @Override
    public void inject(TransactionDetailsActivity transactionDetailsActivity) {
      // The return value is discarded; the passed activity is changed in place.
      injectTransactionDetailsActivity2(transactionDetailsActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, carrying this activity component so fragments can reach its view
      // model factory.
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    public Set<String> getViewModelKeys() {
      // Builds a new 22-key set on each call, one key per view model in getHiltViewModelMap. Each
      // key comes from its own key class.
      return SetBuilder.<String>newSetBuilder(22).add(AboutUsViewModelKey.provide()).add(ChangeCountryViewModelKey.provide())
              .add(ChangeLanguageViewModelKey.provide()).add(CheckoutFormViewModelKey.provide())
              .add(CheckoutViewModelKey.provide()).add(ContactUsViewModelKey.provide())
              .add(CountryViewModelKey.provide()).add(DailyRewardsViewModelKey.provide())
              .add(ForgetPasswordViewModelKey.provide()).add(LoginViewModelKey.provide())
              .add(MainViewModelKey.provide()).add(PageViewModelKey.provide())
              .add(PaymentWebViewModelKey.provide()).add(PinConfirmationPaymentViewModelKey.provide())
              .add(PointsViewModelKey.provide()).add(ProfileViewModelKey.provide())
              .add(RegisterViewModelKey.provide()).add(ReorderViewModelKey.provide())
              .add(SplashViewModelKey.provide()).add(SuccessTransactionViewModelKey.provide())
              .add(SupportViewModelKey.provide()).add(UpdateViewModelKey.provide()).build();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new key set and a new ViewModelCBuilder tied to this activity's
      // retained component. FragmentCImpl forwards here, so a fragment and its host activity get
      // factories built the same way.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
              new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public void inject(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity2(checkoutActivity);
    }

    @Override
    public void inject(SteamLoginActivity steamLoginActivity) {
      injectSteamLoginActivity2(steamLoginActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void inject(LandingPageActivity landingPageActivity) {
      injectLandingPageActivity2(landingPageActivity);
    }

    @Override
    public void inject(RegisterOtpActivity registerOtpActivity) {
      injectRegisterOtpActivity2(registerOtpActivity);
    }

    @Override
    public void inject(CheckEmailActivity checkEmailActivity) {
      injectCheckEmailActivity2(checkEmailActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    private ActivityCImpl(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam,
        Activity activityParam) {
      // Only the parent components are kept. Bindings are read from the application component at
      // injection time.
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }

    /**
     * This and the following inject methods have empty bodies: those activities get no fields set
     * by this component.
     */
    @Override
    public void inject(RedeemPointActivity redeemPointActivity) {}

    @Override
    public void inject(ContactUsActivity contactUsActivity) {}

    @Override
    public void inject(OtpFlowPaymentActivity otpFlowPaymentActivity) {}

    @Override
    public void inject(ChangeCountryActivity changeCountryActivity) {}

    @Override
    public void inject(VerifyActivity verifyActivity) {}

    @Override
    public void inject(PageActivity pageActivity) {}

    @Override
    public void inject(BaseActivity baseActivity) {}

    @Override
    public void inject(AboutUsActivity aboutUsActivity) {}

    @Override
    public void inject(OfflineActivity offlineActivity) {}

    @Override
    public void inject(RegisterFormActivity registerFormActivity) {}

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {}

    @Override
    public void inject(ChangeLanguageActivity changeLanguageActivity) {}

    @Override
    public void inject(PointHistoryActivity pointHistoryActivity) {}

    @Override
    public void inject(RegisterActivity registerActivity) {}

    @Override
    public void inject(AppInfoActivity appInfoActivity) {}

    @Override
    public void inject(TwRegisterActivity twRegisterActivity) {}

    @Override
    public void inject(ProfileActivity2 profileActivity) {}

    @Override
    public void inject(
        RegisterEmailActivationInfoActivity registerEmailActivationInfoActivity) {}

    @Override
    public void inject(OnBoardingActivity onBoardingActivity) {}

    @Override
    public void inject(PaymentWebActivity paymentWebActivity) {}

    @Override
    public void inject(SupportActivity supportActivity) {}

    @Override
    public void inject(DailyRewardsActivity dailyRewardsActivity) {}

    @Override
    public void inject(ForgetPasswordActivity forgetPasswordActivity) {}
  }

  /**
   * One per FragmentCBuilder.build(). Only CheckoutSummaryFragment and RegisterOtpFragment get
   * fields set. The other inject methods have empty bodies.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private final FragmentCImpl fragmentCImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private CheckoutSummaryFragment injectCheckoutSummaryFragment2(
        CheckoutSummaryFragment checkoutSummaryFragmentParam) {
      // CheckoutTrackerInitializerProvider.provide() is called on each injection, as for
      // CheckoutActivity.
      CheckoutSummaryFragmentFields.assignCrashlytics(checkoutSummaryFragmentParam,
              CheckoutTrackerInitializerProvider.provide());
      return checkoutSummaryFragmentParam;
    }

    private RegisterOtpFragment injectRegisterOtpFragment2(RegisterOtpFragment registerOtpFragmentParam) {
      // Sets the shared cached RemoteConfigSource on the fragment.
      RegisterOtpFragmentFieldInjector.injectRegisterOtpField(registerOtpFragmentParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return registerOtpFragmentParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory path. Each call still builds new keys and a new
      // view model builder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(CheckoutSummaryFragment checkoutSummaryFragment) {
      injectCheckoutSummaryFragment2(checkoutSummaryFragment);
    }

    @Override
    public void injectRegisterOtpFragment(RegisterOtpFragment registerOtpFragment) {
      injectRegisterOtpFragment2(registerOtpFragment);
    }

    private FragmentCImpl(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam,
        ActivityCImpl activityCImplParam, Fragment fragmentParam) {
      // The activity component is kept so view model factory requests can be forwarded to it.
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      this.activityCImpl = activityCImplParam;
    }

    /**
     * Like the rest below, this method has an empty body and sets no fields on the fragment.
     */
    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {}

    @Override
    public void injectContactUsDialogFragment(ContactUsDialogFragment contactUsDialogFragment) {}

    @Override
    public void injectRegisterEmailFragment(RegisterEmailFragment registerEmailFragment) {}

    @Override
    public void injectCountrySelectionFragment(CountrySelectionFragment countriesFragment) {}

    @Override
    public void injectDatePickerFragment(DatePickerFragment datePickerFragment) {}

    @Override
    public void injectCheckoutSendAsGiftFragment(CheckoutSendAsGiftFragment checkoutSendAsGiftFragment) {}

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {}

    @Override
    public void inject(FragmentLauncher fragmentLauncher) {}

    @Override
    public void injectLanguagesFragment(LanguagesFragment languagesFragment) {}

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {}

    @Override
    public void inject(PhoneNumberInfoFragment phoneNumberInfoFragment) {}

    @Override
    public void inject(PointsInfoFragment pointsInfoFragment) {}

    @Override
    public void inject(ProfileOtpFragment profileOtpFragment) {}

    @Override
    public void injectRegisterFormFragment(RegisterFormFragment registerFormFragment) {}

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {}

    @Override
    public void injectProfileFormFragment(ProfileFormFragment profileFormFragment) {}

    @Override
    public void inject(TooltipFragment tooltipFragment) {}

    @Override
    public void inject(UserExistsFragment userExistsFragment) {}

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {}

    @Override
    public void injectCheckoutFormFragment(CheckoutFormFragment checkoutFormFragment) {}

    @Override
    public void injectVoucherCodeFragment(VoucherCodeFragment voucherCodeFragment) {}

    @Override
    public void injectRateAppFragment(RateAppFragment rateAppFragment) {}

    @Override
    public void injectDynamicFieldSelectFragment(DynamicFieldSelectFragment dynamicFieldSelectFragment) {}

    @Override
    public void injectFragment(TransparentSheetFragment transparentSheetFragment) {}
  }

  /**
   * build() hands the stored handle to ViewModelCImpl. If a() was never called, the field is still
   * null when Preconditions.checkBuilderRequirement receives it.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build gets its own ViewModelCImpl and providers, bound to whichever handle was last
      // set.
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandleParam) {
      // checkNotNull rejects null here. Calling again replaces the handle, so the last one set
      // before build() is the one view models receive.
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandleParam);
      return this;
    }

    private ViewModelCBuilder(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam) {
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }
  }

  /**
   * A fragment must be supplied through a() before build(). Otherwise the field is still null when
   * Preconditions.checkBuilderRequirement receives it.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build gives a new FragmentCImpl under the same activity and retained components.
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      // Null is rejected at once. A later call replaces the stored fragment.
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    private FragmentCBuilder(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam,
        ActivityCImpl activityCImplParam) {
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      this.activityCImpl = activityCImplParam;
    }
  }

  /**
   * Collects the Activity that build() requires. activity(...) rejects null through checkNotNull,
   * and build() passes the field to checkBuilderRequirement, so a builder never given an activity
   * fails there.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build gives a new ActivityCImpl under this builder's retained component.
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    private ActivityCBuilder(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam) {
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }
  }

  /**
   * Needs no input, so build() has no requirement to check. Each build gives a new
   * ActivityRetainedCImpl with its own cached lifecycle.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponentImpl);
    }

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }
  }

  /**
   * applicationContextModule(...) must be called before build(). Otherwise the field is still null
   * when Preconditions.checkBuilderRequirement receives it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here. A second call replaces the module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // build() may be called more than once. Each call gives a separate AppComponentImpl with its
      // own provider caches.
      return new AppComponentImpl(applicationContextModule);
    }

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }
  }
}
