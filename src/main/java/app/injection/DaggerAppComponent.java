package app.injection;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.catalog.AccountDao;
import app.catalog.CountryDao;
import app.catalog.DynamicFieldDao;
import app.catalog.LanguageDao;
import app.catalog.SettingsDao;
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
import app.di.ResourcesProvider;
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

import app.network.AboutUsApi;
import app.network.AuthApi;
import app.api.ConfigApi;
import app.network.ContactApi;
import app.network.CountryApi;
import app.network.DailyRewardApi;
import app.network.HomeApi;
import app.network.OtpApi;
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

import app.repository.AboutUsRepository;
import app.repository.AuthRepository;
import app.repository.ConfigRepository;
import app.repository.ContactRepository;
import app.repository.CountryRepository;
import app.repository.DailyRewardRepository;
import app.repository.ForgetPasswordRepository;
import app.repository.HomeRepository;
import app.repository.OtpRepository;
import app.repository.PageRepository;
import app.repository.PaymentRepository;
import app.repository.ProductRepository;
import app.repository.ReorderRepository;
import app.repository.SupportRepository;
import app.repository.TransactionStatusRepository;
import app.repository.UpdateRepository;
import app.repository.UserRepository;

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
import com.velledex.walletcodes.b2c.ui.fragments.AccountFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutFormFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutSendAsGiftFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutSummaryFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutSummaryFragmentFields;
import com.velledex.walletcodes.b2c.ui.fragments.ContactUsDialogFragment;
import com.velledex.walletcodes.b2c.ui.fragments.CountriesFragment;
import com.velledex.walletcodes.b2c.ui.fragments.DatePickerFragment;
import com.velledex.walletcodes.b2c.ui.fragments.FragmentLauncher;
import com.velledex.walletcodes.b2c.ui.fragments.HelpFragment;
import com.velledex.walletcodes.b2c.ui.fragments.HistoryFragment;
import com.velledex.walletcodes.b2c.ui.fragments.HomeFragment;
import com.velledex.walletcodes.b2c.ui.fragments.LanguageSelectFragment;
import com.velledex.walletcodes.b2c.ui.fragments.LanguagesFragment;
import com.velledex.walletcodes.b2c.ui.fragments.MessageFragment;
import com.velledex.walletcodes.b2c.ui.fragments.PhoneNumberInfoFragment;
import com.velledex.walletcodes.b2c.ui.fragments.PointsInfoFragment;
import com.velledex.walletcodes.b2c.ui.fragments.ProfileFormFragment;
import com.velledex.walletcodes.b2c.ui.fragments.ProfileInfoFragment;
import com.velledex.walletcodes.b2c.ui.fragments.ProfileOtpFragment;
import com.velledex.walletcodes.b2c.ui.fragments.ReferralFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterEmailFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterFormFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterOtpFragment;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterOtpFragmentFieldInjector;
import com.velledex.walletcodes.b2c.ui.fragments.SettingsFragment;
import com.velledex.walletcodes.b2c.ui.fragments.TooltipFragment;
import com.velledex.walletcodes.b2c.ui.fragments.UserExistsFragment;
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

import hj.z_2;

import yj.u_2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * This is the root of the component tree. Builder creates AppComponentImpl, which hands out
 * ActivityRetainedCImpl, then ActivityCImpl, then FragmentCImpl. ViewModelCImpl instances come
 * from an activity's view model factory.
 */
public final class DaggerAppComponent {

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This class holds the application-wide bindings. Child components reach them through their
   * appComponentImpl reference rather than keeping copies.
   */
  private static final class AppComponentImpl extends AppComponent {
    private fi.a_2<ConfigApi> configApiProvider;
    private fi.a_2<PaymentApi> paymentApiProvider;
    private fi.a_2<DynamicFieldDao> dynamicFieldDaoProvider;
    private fi.a_2<UserApi> userApiProvider;
    private fi.a_2<OtpApi> otpApiProvider;
    private fi.a_2<ReorderApi> reorderApiProvider;
    private fi.a_2<ContactApi> contactApiProvider;
    private fi.a_2<DailyRewardApi> dailyRewardApiProvider;
    private fi.a_2<HomeApi> homeApiProvider;
    private fi.a_2<PageApi> pageApiProvider;
    private fi.a_2<Resources> resourcesProvider;
    private fi.a_2<TransactionStatusApi> transactionStatusApiProvider;
    private fi.a_2<SupportApi> supportApiProvider;
    private fi.a_2<UpdateApi> updateApiProvider;
    private fi.a_2<SettingsStore> settingsStoreProvider;
    private fi.a_2<lf.e_2> jsonParserProvider;
    private fi.a_2<WalletCodesDb> walletCodesDbProvider;
    private fi.a_2<LanguageDao> languageDaoProvider;
    private fi.a_2<AccountDao> accountDaoProvider;
    private fi.a_2<CountryDao> countryDaoProvider;
    private fi.a_2<UserDao> userDaoProvider;
    private fi.a_2<SettingsDao> settingsDaoProvider;
    private fi.a_2<String> baseUrlProvider;
    private fi.a_2<RequestHeaderInterceptor> requestHeaderInterceptorProvider;
    private fi.a_2<z_2> httpClientProvider;
    private fi.a_2<u_2> retrofitProvider;
    private fi.a_2<AuthApi> refreshAuthApiProvider;
    private fi.a_2<TokenDao> tokenDaoProvider;
    private fi.a_2<TokenRefreshInterceptor> tokenRefreshInterceptorProvider;
    private fi.a_2<z_2> authenticatedHttpClientProvider;
    private fi.a_2<u_2> authenticatedRetrofitProvider;
    private fi.a_2<AuthApi> authApiProvider;
    private fi.a_2<LocaleUpdater> localeUpdaterProvider;
    private fi.a_2<RemoteConfigSource> remoteConfigSourceProvider;
    private fi.a_2<InAppUpdateManager> inAppUpdateManagerProvider;
    private fi.a_2<AboutUsApi> aboutUsApiProvider;
    private fi.a_2<CountryApi> countryApiProvider;
    private fi.a_2<ProductApi> productApiProvider;
    /**
     * This field is set by a field initializer, which Java runs before the constructor body.
     * initialize() therefore already passes a non-null reference to every SwitchingProvider.
     */
    private final AppComponentImpl appComponentImpl = this;
    private final fh.a_2 applicationContextModule;

    /**
     * The scope is not stored in a field, so each call asks AppScopeProvider again. Only case 20
     * calls this method.
     */
    private qc.b_2 createAppScope() {
      return AppScopeProvider.provide(fh.c_2.a(applicationContextModule));
    }

    // Every binding below is cached, so each provider creates its instance once.
    private void initialize(fh.a_2 applicationContextModuleParam) {
      this.settingsStoreProvider = hh.b_2.a(new SwitchingProvider<SettingsStore>(appComponentImpl, 0));
      this.jsonParserProvider = hh.b_2.a(new SwitchingProvider<lf.e_2>(appComponentImpl, 1));
      // Ids do not follow field order; for example, WalletCodesDb is 3 and LanguageDao is 2. Each
      // id must match its case in SwitchingProvider.get(). A mismatch is not caught here, because
      // the cast to T is unchecked. It surfaces as a ClassCastException where the value is first
      // used as its declared type.
      this.walletCodesDbProvider = hh.b_2.a(new SwitchingProvider<WalletCodesDb>(appComponentImpl, 3));
      this.languageDaoProvider = hh.b_2.a(new SwitchingProvider<LanguageDao>(appComponentImpl, 2));
      this.accountDaoProvider = hh.b_2.a(new SwitchingProvider<AccountDao>(appComponentImpl, 4));
      this.countryDaoProvider = hh.b_2.a(new SwitchingProvider<CountryDao>(appComponentImpl, 5));
      this.userDaoProvider = hh.b_2.a(new SwitchingProvider<UserDao>(appComponentImpl, 6));
      this.settingsDaoProvider = hh.b_2.a(new SwitchingProvider<SettingsDao>(appComponentImpl, 7));
      this.baseUrlProvider = hh.b_2.a(new SwitchingProvider<String>(appComponentImpl, 10));
      this.requestHeaderInterceptorProvider = hh.b_2.a(new SwitchingProvider<RequestHeaderInterceptor>(appComponentImpl, 12));
      // There are two HTTP stacks. This client (id 16) carries only RequestHeaderInterceptor, and
      // authenticatedHttpClientProvider (id 11) adds TokenRefreshInterceptor. Both are typed z_2,
      // so the field a consumer reads decides which one it gets, not the type.
      this.httpClientProvider = hh.b_2.a(new SwitchingProvider<z_2>(appComponentImpl, 16));
      this.retrofitProvider = hh.b_2.a(new SwitchingProvider<u_2>(appComponentImpl, 15));
      // This is a second AuthApi binding, kept separate from authApiProvider. Case 13 explains why
      // the two must not be merged.
      this.refreshAuthApiProvider = hh.b_2.a(new SwitchingProvider<AuthApi>(appComponentImpl, 14));
      this.tokenDaoProvider = hh.b_2.a(new SwitchingProvider<TokenDao>(appComponentImpl, 17));
      this.tokenRefreshInterceptorProvider = hh.b_2.a(new SwitchingProvider<TokenRefreshInterceptor>(appComponentImpl, 13));
      this.authenticatedHttpClientProvider = hh.b_2.a(new SwitchingProvider<z_2>(appComponentImpl, 11));
      // This binding and retrofitProvider (id 15) take the same base URL and parser. They differ
      // only in the client they wrap (11 or 16).
      this.authenticatedRetrofitProvider = hh.b_2.a(new SwitchingProvider<u_2>(appComponentImpl, 9));
      this.authApiProvider = hh.b_2.a(new SwitchingProvider<AuthApi>(appComponentImpl, 8));
      this.localeUpdaterProvider = hh.b_2.a(new SwitchingProvider<LocaleUpdater>(appComponentImpl, 18));
      this.remoteConfigSourceProvider = hh.b_2.a(new SwitchingProvider<RemoteConfigSource>(appComponentImpl, 19));
      this.inAppUpdateManagerProvider = hh.b_2.a(new SwitchingProvider<InAppUpdateManager>(appComponentImpl, 20));
      this.aboutUsApiProvider = hh.b_2.a(new SwitchingProvider<AboutUsApi>(appComponentImpl, 21));
      this.countryApiProvider = hh.b_2.a(new SwitchingProvider<CountryApi>(appComponentImpl, 22));
      this.productApiProvider = hh.b_2.a(new SwitchingProvider<ProductApi>(appComponentImpl, 23));
      this.configApiProvider = hh.b_2.a(new SwitchingProvider<ConfigApi>(appComponentImpl, 24));
      this.paymentApiProvider = hh.b_2.a(new SwitchingProvider<PaymentApi>(appComponentImpl, 25));
      this.dynamicFieldDaoProvider = hh.b_2.a(new SwitchingProvider<DynamicFieldDao>(appComponentImpl, 26));
      this.userApiProvider = hh.b_2.a(new SwitchingProvider<UserApi>(appComponentImpl, 27));
      this.otpApiProvider = hh.b_2.a(new SwitchingProvider<OtpApi>(appComponentImpl, 28));
      this.reorderApiProvider = hh.b_2.a(new SwitchingProvider<ReorderApi>(appComponentImpl, 29));
      this.contactApiProvider = hh.b_2.a(new SwitchingProvider<ContactApi>(appComponentImpl, 30));
      this.dailyRewardApiProvider = hh.b_2.a(new SwitchingProvider<DailyRewardApi>(appComponentImpl, 31));
      this.homeApiProvider = hh.b_2.a(new SwitchingProvider<HomeApi>(appComponentImpl, 32));
      this.pageApiProvider = hh.b_2.a(new SwitchingProvider<PageApi>(appComponentImpl, 33));
      this.resourcesProvider = hh.b_2.a(new SwitchingProvider<Resources>(appComponentImpl, 34));
      this.transactionStatusApiProvider = hh.b_2.a(new SwitchingProvider<TransactionStatusApi>(appComponentImpl, 35));
      this.supportApiProvider = hh.b_2.a(new SwitchingProvider<SupportApi>(appComponentImpl, 36));
      this.updateApiProvider = hh.b_2.a(new SwitchingProvider<UpdateApi>(appComponentImpl, 37));
    }

    /**
     * The setter named injectConfigRepository is given the SettingsStore binding. No
     * ConfigRepository is built for AlarmReceiver.
     */
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver alarm) {
      AlarmReceiverFields.injectConfigRepository(alarm, settingsStoreProvider.get());
      return alarm;
    }

    @Override
    public LocaleUpdater getLocaleUpdater() {
      return localeUpdaterProvider.get();
    }

    @Override
    public AuthApi getAuthApi() {
      return authApiProvider.get();
    }

    @Override
    public RemoteConfigSource getRemoteConfigSource() {
      return remoteConfigSourceProvider.get();
    }

    @Override
    public lf.e_2 getJsonParser() {
      return jsonParserProvider.get();
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarm) {
      injectAlarmReceiver2(alarm);
    }

    @Override
    public SettingsStore getSettingsStore() {
      return settingsStoreProvider.get();
    }

    /**
     * This getter has no provider field, unlike the others. Every call runs
     * LocalSyncManagerProvider.provide again with the current parser and DAO instances.
     */
    @Override
    public LocalSyncManager getLocalSyncManager() {
      return LocalSyncManagerProvider.provide(jsonParserProvider.get(), languageDaoProvider.get(), accountDaoProvider.get(),
              countryDaoProvider.get(), userDaoProvider.get(), settingsDaoProvider.get());
    }

    /**
     * This reads the same settingsStoreProvider as getSettingsStore().
     */
    @Override
    public SettingsStore settingsStore() {
      return settingsStoreProvider.get();
    }

    @Override
    public Set<Boolean> j() {
      return Collections.emptySet();
    }

    @Override
    public dh.b_2 k() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    private AppComponentImpl(fh.a_2 applicationContextModuleParam) {
      // This must be assigned before any binding's get() runs. Cases 0, 3, 18 and 34, and
      // createAppScope() for case 20, all read it.
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * MyApplication gets no fields from this component.
     */
    @Override
    public void injectMyApplication(MyApplication myApplicationInstance) {}

    // Creates the binding selected by id.
    private static final class SwitchingProvider<T> implements fi.a_2<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, int i) {
        this.appComponentImpl = appComponent;
        this.id = i;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) SettingsStoreProvider.provide(fh.c_2.a(appComponentImpl.applicationContextModule));
          case 1:
            return (T) JsonParserProvider.provide();
          case 2:
            return (T) LanguageDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 3:
            // Every DAO case (2, 4, 5, 6, 7, 17 and 26) reads the same walletCodesDbProvider
            // field. All DAOs therefore come from one WalletCodesDb binding.
            return (T) WalletCodesDbProvider.provide(fh.c_2.a(appComponentImpl.applicationContextModule));
          case 4:
            return (T) AccountDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 5:
            return (T) CountryDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 6:
            return (T) UserDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 7:
            return (T) SettingsDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 8:
            // This is the AuthApi that the rest of the app receives. It is built on the
            // authenticated Retrofit, so its calls pass through TokenRefreshInterceptor.
            return (T) AuthApiProvider.provide((u_2) appComponentImpl.authenticatedRetrofitProvider.get());
          case 9:
            return (T) AuthenticatedRetrofitProvider.provide((String) appComponentImpl.baseUrlProvider.get(),
                    (lf.e_2) appComponentImpl.jsonParserProvider.get(),
                    (z_2) appComponentImpl.authenticatedHttpClientProvider.get());
          case 10:
            return (T) BaseUrlProvider.provide();
          case 11:
            return (T) AuthenticatedHttpClientProvider.provide(
                    (RequestHeaderInterceptor) appComponentImpl.requestHeaderInterceptorProvider.get(),
                    (TokenRefreshInterceptor) appComponentImpl.tokenRefreshInterceptorProvider.get());
          case 12:
            // Both HTTP clients, ids 11 and 16, read this same requestHeaderInterceptorProvider
            // field.
            return (T) RequestHeaderInterceptorProvider.provide((UserDao) appComponentImpl.userDaoProvider.get(),
                    (SettingsStore) appComponentImpl.settingsStoreProvider.get());
          case 13:
            // TokenRefreshInterceptor takes refreshAuthApiProvider (id 14), which is built on the
            // plain retrofitProvider and httpClientProvider. Passing authApiProvider (id 8) here
            // instead would form a loop: 8 needs 9, 9 needs 11, 11 needs 13, and 13 would need 8
            // again.
            return (T) TokenRefreshInterceptorProvider.provide((UserDao) appComponentImpl.userDaoProvider.get(),
                    (AuthApi) appComponentImpl.refreshAuthApiProvider.get(),
                    (TokenDao) appComponentImpl.tokenDaoProvider.get(),
                    (AccountDao) appComponentImpl.accountDaoProvider.get(),
                    (lf.e_2) appComponentImpl.jsonParserProvider.get());
          case 14:
            return (T) RefreshAuthApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 15:
            return (T) RetrofitProvider.provide((String) appComponentImpl.baseUrlProvider.get(),
                    (lf.e_2) appComponentImpl.jsonParserProvider.get(),
                    (z_2) appComponentImpl.httpClientProvider.get());
          case 16:
            return (T) HttpClientProvider.provide(
                    (RequestHeaderInterceptor) appComponentImpl.requestHeaderInterceptorProvider.get());
          case 17:
            return (T) TokenDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 18:
            return (T) LocaleUpdaterProvider.provide(fh.c_2.a(appComponentImpl.applicationContextModule),
                    (SettingsStore) appComponentImpl.settingsStoreProvider.get());
          case 19:
            return (T) RemoteConfigSourceProvider.provide();
          case 20:
            // Resolving InAppUpdateManager also resolves RemoteConfigSource. It also calls
            // createAppScope() and UpdateConfigProvider.provide(), neither of which is kept in a
            // field.
            return (T) InAppUpdateManagerProvider.provide(appComponentImpl.createAppScope(), UpdateConfigProvider.provide(),
                    (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
          // Only AuthApi, PaymentApi, UserApi, DailyRewardApi and HomeApi use
          // authenticatedRetrofitProvider. Every other API in this switch uses retrofitProvider,
          // so its requests skip TokenRefreshInterceptor. Moving a case between the two changes
          // whether its calls go through token refresh.
          case 21:
            return (T) AboutUsApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 22:
            return (T) CountryApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 23:
            return (T) ProductApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 24:
            return (T) ConfigApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 25:
            return (T) PaymentApiProvider.provide((u_2) appComponentImpl.authenticatedRetrofitProvider.get());
          case 26:
            return (T) DynamicFieldDaoProvider.provide((WalletCodesDb) appComponentImpl.walletCodesDbProvider.get());
          case 27:
            return (T) UserApiProvider.provide((u_2) appComponentImpl.authenticatedRetrofitProvider.get());
          case 28:
            return (T) OtpApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 29:
            return (T) ReorderApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 30:
            return (T) ContactApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 31:
            return (T) DailyRewardApiProvider.provide((u_2) appComponentImpl.authenticatedRetrofitProvider.get());
          case 32:
            return (T) HomeApiProvider.provide((u_2) appComponentImpl.authenticatedRetrofitProvider.get());
          case 33:
            return (T) PageApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 34:
            return (T) ResourcesProvider.provide(fh.c_2.a(appComponentImpl.applicationContextModule));
          case 35:
            return (T) TransactionStatusApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 36:
            return (T) SupportApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          case 37:
            return (T) UpdateApiProvider.provide((u_2) appComponentImpl.retrofitProvider.get());
          // An id without a case fails here on the first get(), not when the provider is
          // constructed.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This child of AppComponentImpl holds a single provider (id 0). Every ActivityCBuilder it hands
   * out shares this instance.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    private fi.a_2 provideActivityRetainedLifecycleProvider;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final AppComponentImpl appComponentImpl;

    private void initialize() {
      this.provideActivityRetainedLifecycleProvider =
              hh.b_2.a(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public zg.a_2 a() {
      return (zg.a_2) provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public dh.a_2 b() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * appComponentImpl must be assigned before initialize(), since the SwitchingProvider captures
     * it at construction.
     */
    private ActivityRetainedCImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
      initialize();
    }

    private static final class SwitchingProvider<T> implements fi.a_2<T> {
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
        // Only id 0 exists here; any other id throws.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.c_2.a();
      }
    }
  }

  /**
   * One instance is built per ViewModelCBuilder.build() call, each with the SavedStateHandle given
   * to that builder.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private fi.a_2<AboutUsViewModel> aboutUsViewModelProvider;
    private fi.a_2<ChangeCountryViewModel> changeCountryViewModelProvider;
    private fi.a_2<ChangeLanguageViewModel> changeLanguageViewModelProvider;
    private fi.a_2<CheckoutFormViewModel> checkoutFormViewModelProvider;
    private fi.a_2<CheckoutViewModel> checkoutViewModelProvider;
    private fi.a_2<ContactUsViewModel> contactUsViewModelProvider;
    private fi.a_2<CountryViewModel> countryViewModelProvider;
    private fi.a_2<DailyRewardsViewModel> dailyRewardsViewModelProvider;
    private fi.a_2<ForgetPasswordViewModel> forgetPasswordViewModelProvider;
    private fi.a_2<LoginViewModel> loginViewModelProvider;
    private fi.a_2<MainViewModel> mainViewModelProvider;
    private fi.a_2<PageViewModel> pageViewModelProvider;
    private fi.a_2<PaymentWebViewModel> paymentWebViewModelProvider;
    private fi.a_2<PinConfirmationPaymentViewModel> pinConfirmationPaymentViewModelProvider;
    private fi.a_2<PointsViewModel> pointsViewModelProvider;
    private fi.a_2<ProfileViewModel> profileViewModelProvider;
    private fi.a_2<RegisterViewModel> registerViewModelProvider;
    private fi.a_2<ReorderViewModel> reorderViewModelProvider;
    private fi.a_2<SplashViewModel> splashViewModelProvider;
    private fi.a_2<SuccessTransactionViewModel> successTransactionViewModelProvider;
    private fi.a_2<SupportViewModel> supportViewModelProvider;
    private fi.a_2<UpdateViewModel> updateViewModelProvider;
    private final ViewModelCImpl viewModelCImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final SavedStateHandle savedStateHandle;

    /**
     * Each repository helper calls its provider again on every use, including a new
     * DispatcherProvider.provide() call. This class never holds a repository, so two view models
     * built here do not share one through it. The API, DAO and store arguments come from the
     * application-level fields.
     */
    private ForgetPasswordRepository forgetPasswordRepository() {
      return ForgetPasswordRepositoryProvider.provide(DispatcherProvider.provide(),
              (AuthApi) appComponentImpl.authApiProvider.get(), (UserDao) appComponentImpl.userDaoProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    /**
     * Unlike the application bindings, these providers are stored without hh.b_2.a. Each get()
     * runs its case again and constructs a new view model, so this class keeps no view model
     * instance.
     */
    private void initialize(SavedStateHandle savedStateHandleParam) {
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

    private OtpRepository otpRepository() {
      return OtpRepositoryProvider.provide(DispatcherProvider.provide(), (OtpApi) appComponentImpl.otpApiProvider.get());
    }

    private PageRepository pageRepository() {
      return PageRepositoryProvider.provide(DispatcherProvider.provide(), (PageApi) appComponentImpl.pageApiProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return PaymentRepositoryProvider.provide(DispatcherProvider.provide(), (PaymentApi) appComponentImpl.paymentApiProvider.get(),
              (UserDao) appComponentImpl.userDaoProvider.get(), (CountryDao) appComponentImpl.countryDaoProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (DynamicFieldDao) appComponentImpl.dynamicFieldDaoProvider.get());
    }

    private ConfigRepository configRepository() {
      return ConfigRepositoryProvider.provide(DispatcherProvider.provide(), (LanguageDao) appComponentImpl.languageDaoProvider.get(),
              (ConfigApi) appComponentImpl.configApiProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    private ReorderRepository reorderRepository() {
      return ReorderRepositoryProvider.provide(DispatcherProvider.provide(), (ReorderApi) appComponentImpl.reorderApiProvider.get(),
              (ProductApi) appComponentImpl.productApiProvider.get());
    }

    private SupportRepository supportRepository() {
      return SupportRepositoryProvider.provide(DispatcherProvider.provide(), (SupportApi) appComponentImpl.supportApiProvider.get());
    }

    private TransactionStatusRepository transactionStatusRepository() {
      return TransactionStatusRepositoryProvider.provide(DispatcherProvider.provide(),
              (TransactionStatusApi) appComponentImpl.transactionStatusApiProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get());
    }

    private UpdateRepository updateRepository() {
      return UpdateRepositoryProvider.provide(DispatcherProvider.provide(), (UpdateApi) appComponentImpl.updateApiProvider.get(),
              fh.c_2.a(appComponentImpl.applicationContextModule));
    }

    private UserRepository userRepository() {
      return UserRepositoryProvider.provide(DispatcherProvider.provide(), (UserApi) appComponentImpl.userApiProvider.get(),
              (AuthApi) appComponentImpl.authApiProvider.get(), (AccountDao) appComponentImpl.accountDaoProvider.get(),
              (TokenDao) appComponentImpl.tokenDaoProvider.get(), (UserDao) appComponentImpl.userDaoProvider.get(),
              (SettingsDao) appComponentImpl.settingsDaoProvider.get(),
              (DynamicFieldDao) appComponentImpl.dynamicFieldDaoProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    private AboutUsRepository aboutUsRepository() {
      return AboutUsRepositoryProvider.provide(DispatcherProvider.provide(), (AboutUsApi) appComponentImpl.aboutUsApiProvider.get());
    }

    private AuthRepository authRepository() {
      return AuthRepositoryProvider.provide(DispatcherProvider.provide(), (AuthApi) appComponentImpl.authApiProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (AccountDao) appComponentImpl.accountDaoProvider.get(), (UserDao) appComponentImpl.userDaoProvider.get(),
              (CountryDao) appComponentImpl.countryDaoProvider.get(), (TokenDao) appComponentImpl.tokenDaoProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    private HomeRepository homeRepository() {
      return HomeRepositoryProvider.provide(DispatcherProvider.provide(), (HomeApi) appComponentImpl.homeApiProvider.get());
    }

    private ContactRepository contactRepository() {
      return ContactRepositoryProvider.provide(DispatcherProvider.provide(), (ContactApi) appComponentImpl.contactApiProvider.get(),
              (CountryDao) appComponentImpl.countryDaoProvider.get(), (UserDao) appComponentImpl.userDaoProvider.get());
    }

    private CountryRepository countryRepository() {
      return CountryRepositoryProvider.provide(DispatcherProvider.provide(), (CountryApi) appComponentImpl.countryApiProvider.get(),
              (CountryDao) appComponentImpl.countryDaoProvider.get(), (UserDao) appComponentImpl.userDaoProvider.get(),
              (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
              (SettingsDao) appComponentImpl.settingsDaoProvider.get(),
              (LanguageDao) appComponentImpl.languageDaoProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    private DailyRewardRepository dailyRewardRepository() {
      return DailyRewardRepositoryProvider.provide(DispatcherProvider.provide(),
              (DailyRewardApi) appComponentImpl.dailyRewardApiProvider.get());
    }

    private ProductRepository productRepository() {
      return ProductRepositoryProvider.provide(DispatcherProvider.provide(), (ProductApi) appComponentImpl.productApiProvider.get(),
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, fi.a_2<ViewModel>> a() {
      // The keys are fully qualified class names written as string literals. Renaming or moving a
      // view model class does not update them, so a lookup by the new name would miss. The 22
      // equals the number of entries here and the number of keys in
      // ActivityCImpl.getViewModelKeys(). Adding a view model needs four things: a field, a case
      // in SwitchingProvider.get(), an entry here and a key there.
      return hh.c_2.<String, fi.a_2<ViewModel>>b(22)
              .c("com.velledex.walletcodes.b2c.viewmodel.AboutUsViewModel", (fi.a_2) aboutUsViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.ChangeCountryViewModel", (fi.a_2) changeCountryViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.ChangeLanguageViewModel", (fi.a_2) changeLanguageViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.CheckoutFormViewModel", (fi.a_2) checkoutFormViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel", (fi.a_2) checkoutViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.ContactUsViewModel", (fi.a_2) contactUsViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.CountryViewModel", (fi.a_2) countryViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.DailyRewardsViewModel", (fi.a_2) dailyRewardsViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.ForgetPasswordViewModel", (fi.a_2) forgetPasswordViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.LoginViewModel", (fi.a_2) loginViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.MainViewModel", (fi.a_2) mainViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.PageViewModel", (fi.a_2) pageViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.PaymentWebViewModel", (fi.a_2) paymentWebViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.PinConfirmationPaymentViewModel", (fi.a_2) pinConfirmationPaymentViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.PointsViewModel", (fi.a_2) pointsViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.ProfileViewModel", (fi.a_2) profileViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel", (fi.a_2) registerViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.ReorderViewModel", (fi.a_2) reorderViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.SplashViewModel", (fi.a_2) splashViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.SuccessTransactionViewModel", (fi.a_2) successTransactionViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.SupportViewModel", (fi.a_2) supportViewModelProvider)
              .c("com.velledex.walletcodes.b2c.viewmodel.UpdateViewModel", (fi.a_2) updateViewModelProvider).a();
    }

    /**
     * Both parent references are assigned before initialize(), because each SwitchingProvider
     * captures them when it is constructed. savedStateHandle is read later, inside get().
     */
    private ViewModelCImpl(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam,
        SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);
    }

    /**
     * Ids 0 to 21 follow the field order in initialize() and the entry order of the map in a(). An
     * unknown id throws AssertionError on get().
     */
    private static final class SwitchingProvider<T> implements fi.a_2<T> {
      private final AppComponentImpl appComponentImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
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
        switch (id) {
          case 0:
            return (T) new AboutUsViewModel(viewModelCImpl.aboutUsRepository());
          case 1:
            // ChangeCountryViewModel and ChangeLanguageViewModel both take CountryRepository.
            // There is no separate language repository.
            return (T) new ChangeCountryViewModel(viewModelCImpl.countryRepository());
          case 2:
            return (T) new ChangeLanguageViewModel(viewModelCImpl.countryRepository());
          case 3:
            // Only CheckoutFormViewModel (case 3) and SplashViewModel (case 18) receive the
            // SavedStateHandle. The other view models here get no access to it.
            return (T) new CheckoutFormViewModel(viewModelCImpl.productRepository(), viewModelCImpl.configRepository(),
                    viewModelCImpl.paymentRepository(), viewModelCImpl.savedStateHandle);
          case 4:
            // CheckoutViewModel receives eight repositories, each built by its own helper call for
            // this view model alone.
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
            return (T) new DailyRewardsViewModel(viewModelCImpl.userRepository(), viewModelCImpl.dailyRewardRepository(),
                    viewModelCImpl.countryRepository());
          case 8:
            return (T) new ForgetPasswordViewModel(viewModelCImpl.forgetPasswordRepository());
          case 9:
            return (T) new LoginViewModel(viewModelCImpl.authRepository());
          case 10:
            return (T) new MainViewModel(viewModelCImpl.homeRepository(), viewModelCImpl.productRepository(),
                    viewModelCImpl.userRepository(), viewModelCImpl.countryRepository(), viewModelCImpl.configRepository(),
                    (SettingsStore) appComponentImpl.settingsStoreProvider.get());
          case 11:
            return (T) new PageViewModel(viewModelCImpl.pageRepository());
          case 12:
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
            return (T) new SplashViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.countryRepository(),
                    viewModelCImpl.configRepository(), viewModelCImpl.productRepository(),
                    (Resources) appComponentImpl.resourcesProvider.get(), viewModelCImpl.userRepository());
          case 19:
            return (T) new SuccessTransactionViewModel(viewModelCImpl.transactionStatusRepository(),
                    viewModelCImpl.productRepository(), viewModelCImpl.configRepository(), viewModelCImpl.userRepository(),
                    viewModelCImpl.reorderRepository(), (SettingsStore) appComponentImpl.settingsStoreProvider.get(),
                    (Resources) appComponentImpl.resourcesProvider.get());
          case 20:
            return (T) new SupportViewModel(viewModelCImpl.supportRepository());
          case 21:
            return (T) new UpdateViewModel(viewModelCImpl.updateRepository());
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This is the per-activity component. It reuses the parent components' references and builds
   * fragment components and the view model factory from them.
   */
  private static final class ActivityCImpl extends ActivityComponent {
    private final ActivityCImpl activityCImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private CheckEmailActivity injectCheckEmailActivity2(CheckEmailActivity checkEmailActivityParam) {
      CheckEmailFieldSetter.injectRemoteConfigSource(checkEmailActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return checkEmailActivityParam;
    }

    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity checkoutActivityParam) {
      // CheckoutTrackerInitializerProvider.provide() is called on every injection, because this
      // class keeps no copy.
      CheckoutFieldSetter.injectCheckoutTrackerInitializer(checkoutActivityParam, CheckoutTrackerInitializerProvider.provide());
      CheckoutFieldSetter.injectRemoteConfigSource(checkoutActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return checkoutActivityParam;
    }

    private LandingPageActivity injectLandingPageActivity2(LandingPageActivity landingPageActivityParam) {
      // The setter named injectDao is given the SettingsStore binding.
      LandingPageFieldSetter.injectDao(landingPageActivityParam, (SettingsStore) appComponentImpl.settingsStoreProvider.get());
      return landingPageActivityParam;
    }

    private LoginActivity injectLoginActivity2(LoginActivity loginActivityParam) {
      LoginActivitySessionFields.injectRemoteConfigSource(loginActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return loginActivityParam;
    }

    private MainActivity injectMainActivity2(MainActivity mainActivityParam) {
      MainActivityFields.injectRemoteConfigSource(mainActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      // ShowProductsNeededProvider.provide() is called on every injection, with no cached value
      // here.
      MainActivityFields.injectShowProductsNeeded(mainActivityParam, ShowProductsNeededProvider.provide());
      return mainActivityParam;
    }

    private RegisterOtpActivity injectRegisterOtpActivity2(RegisterOtpActivity registerOtpActivityParam) {
      RegisterOtpActivityFieldSetter.injectRemoteConfigSource(registerOtpActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return registerOtpActivityParam;
    }

    private SplashActivity injectSplashActivity2(SplashActivity splashActivityParam) {
      // Injecting SplashActivity resolves InAppUpdateManager, which goes through case 20 of
      // AppComponentImpl.
      SplashFieldSetter.injectAppUpdateManager(splashActivityParam,
              (InAppUpdateManager) appComponentImpl.inAppUpdateManagerProvider.get());
      SplashFieldSetter.injectRemoteConfigSource(splashActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      // injectDao here also receives the SettingsStore, not a DAO.
      SplashFieldSetter.injectDao(splashActivityParam, (SettingsStore) appComponentImpl.settingsStoreProvider.get());
      return splashActivityParam;
    }

    private SteamLoginActivity injectSteamLoginActivity2(SteamLoginActivity steamLoginActivityParam) {
      SteamLoginActivitySessionFields.injectRemoteConfigSource(steamLoginActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return steamLoginActivityParam;
    }

    private TransactionDetailsActivity injectTransactionDetailsActivity2(
        TransactionDetailsActivity transactionDetailsActivityParam) {
      TransactionDetailsFieldSetter.injectRemoteConfigSource(transactionDetailsActivityParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      // The setter named injectChangeStateRewardDao is given the SettingsStore binding.
      TransactionDetailsFieldSetter.injectChangeStateRewardDao(transactionDetailsActivityParam,
              (SettingsStore) appComponentImpl.settingsStoreProvider.get());
      return transactionDetailsActivityParam;
    }

    @Override
    public void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity) {
      injectTransactionDetailsActivity2(transactionDetailsActivity);
    }

    @Override
    public dh.c_2 H() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * This must name the same 22 view models as the map in ViewModelCImpl.a(), one key per entry.
     */
    public Set<String> getViewModelKeys() {
      return hh.e_2.<String>c(22).a(AboutUsViewModelKey.provide()).a(ChangeCountryViewModelKey.provide())
              .a(ChangeLanguageViewModelKey.provide()).a(CheckoutFormViewModelKey.provide())
              .a(CheckoutViewModelKey.provide()).a(ContactUsViewModelKey.provide())
              .a(CountryViewModelKey.provide()).a(DailyRewardsViewModelKey.provide())
              .a(ForgetPasswordViewModelKey.provide()).a(LoginViewModelKey.provide())
              .a(MainViewModelKey.provide()).a(PageViewModelKey.provide())
              .a(PaymentWebViewModelKey.provide()).a(PinConfirmationPaymentViewModelKey.provide())
              .a(PointsViewModelKey.provide()).a(ProfileViewModelKey.provide())
              .a(RegisterViewModelKey.provide()).a(ReorderViewModelKey.provide())
              .a(SplashViewModelKey.provide()).a(SuccessTransactionViewModelKey.provide())
              .a(SupportViewModelKey.provide()).a(UpdateViewModelKey.provide()).b();
    }

    /**
     * Each call creates a new ViewModelCBuilder. Every ViewModelCImpl made through it therefore
     * gets its own SavedStateHandle while sharing this activity's retained component.
     */
    @Override
    public eh.a_2.c_2 a() {
      return eh.b_2.a(fh.b_2.a(appComponentImpl.applicationContextModule), getViewModelKeys(),
              new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity2(checkoutActivity);
    }

    @Override
    public void injectSteamLoginActivity(SteamLoginActivity steamLoginActivity) {
      injectSteamLoginActivity2(steamLoginActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectLandingPageActivity(LandingPageActivity landingPageActivity) {
      injectLandingPageActivity2(landingPageActivity);
    }

    @Override
    public void injectRegisterOtpActivity(RegisterOtpActivity registerOtpActivity) {
      injectRegisterOtpActivity2(registerOtpActivity);
    }

    @Override
    public void injectCheckEmailActivity(CheckEmailActivity checkEmailActivity) {
      injectCheckEmailActivity2(checkEmailActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    private ActivityCImpl(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam,
        Activity activityParam) {
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }

    /**
     * The activities from here down have empty inject bodies, so they get no fields from this
     * component.
     */
    @Override
    public void injectRedeemPointActivity(RedeemPointActivity redeemPointActivity) {}

    @Override
    public void injectContactUsActivity(ContactUsActivity contactUsActivity) {}

    @Override
    public void injectOtpFlowPaymentActivity(OtpFlowPaymentActivity otpFlowPaymentActivity) {}

    @Override
    public void injectChangeCountryActivity(ChangeCountryActivity changeCountryActivity) {}

    @Override
    public void injectVerifyActivity(VerifyActivity verifyActivity) {}

    @Override
    public void injectPageActivity(PageActivity pageActivity) {}

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {}

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {}

    @Override
    public void injectOfflineActivity(OfflineActivity offlineActivity) {}

    @Override
    public void injectRegisterFormActivity(RegisterFormActivity registerFormActivity) {}

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {}

    @Override
    public void injectChangeLanguageActivity(ChangeLanguageActivity changeLanguageActivity) {}

    @Override
    public void injectPointHistoryActivity(PointHistoryActivity pointHistoryActivity) {}

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {}

    @Override
    public void injectAppInfoActivity(AppInfoActivity appInfoActivity) {}

    @Override
    public void injectTwRegisterActivity(TwRegisterActivity twRegisterActivity) {}

    @Override
    public void injectProfileActivity2(ProfileActivity2 profileActivity) {}

    @Override
    public void injectRegisterEmailActivationInfoActivity(
        RegisterEmailActivationInfoActivity registerEmailActivationInfoActivity) {}

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {}

    @Override
    public void injectPaymentWebActivity(PaymentWebActivity paymentWebActivity) {}

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {}

    @Override
    public void injectDailyRewardsActivity(DailyRewardsActivity dailyRewardsActivity) {}

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {}
  }

  /**
   * This is the per-fragment component. It injects fields only into CheckoutSummaryFragment and
   * RegisterOtpFragment.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private final FragmentCImpl fragmentCImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private CheckoutSummaryFragment injectCheckoutSummaryFragment2(
        CheckoutSummaryFragment checkoutSummaryFragmentParam) {
      // As in CheckoutActivity, a new call to CheckoutTrackerInitializerProvider.provide() is made
      // for each fragment injected.
      CheckoutSummaryFragmentFields.injectCheckoutTrackerInitializer(checkoutSummaryFragmentParam,
              CheckoutTrackerInitializerProvider.provide());
      return checkoutSummaryFragmentParam;
    }

    private RegisterOtpFragment injectRegisterOtpFragment2(RegisterOtpFragment registerOtpFragmentParam) {
      RegisterOtpFragmentFieldInjector.injectRemoteConfigSource(registerOtpFragmentParam,
              (RemoteConfigSource) appComponentImpl.remoteConfigSourceProvider.get());
      return registerOtpFragmentParam;
    }

    @Override
    public eh.a_2.c_2 a() {
      // Fragments reuse the hosting activity's factory. They see the same view model keys and the
      // same retained component as that activity.
      return activityCImpl.a();
    }

    @Override
    public void injectCheckoutSummaryFragment(CheckoutSummaryFragment checkoutSummaryFragment) {
      injectCheckoutSummaryFragment2(checkoutSummaryFragment);
    }

    @Override
    public void injectRegisterOtpFragment(RegisterOtpFragment registerOtpFragment) {
      injectRegisterOtpFragment2(registerOtpFragment);
    }

    private FragmentCImpl(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam,
        ActivityCImpl activityCImplParam, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      this.activityCImpl = activityCImplParam;
    }

    /**
     * The fragments from here down have empty inject bodies, so they get no fields from this
     * component.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {}

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {}

    @Override
    public void injectContactUsDialogFragment(ContactUsDialogFragment contactUsDialogFragment) {}

    @Override
    public void injectRegisterEmailFragment(RegisterEmailFragment registerEmailFragment) {}

    @Override
    public void injectCountriesFragment(CountriesFragment countriesFragment) {}

    @Override
    public void injectDatePickerFragment(DatePickerFragment datePickerFragment) {}

    @Override
    public void injectCheckoutSendAsGiftFragment(CheckoutSendAsGiftFragment checkoutSendAsGiftFragment) {}

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {}

    @Override
    public void injectFragmentLauncher(FragmentLauncher fragmentLauncher) {}

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {}

    @Override
    public void injectLanguageSelectFragment(LanguageSelectFragment languageSelectFragment) {}

    @Override
    public void injectLanguagesFragment(LanguagesFragment languagesFragment) {}

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {}

    @Override
    public void injectPhoneNumberInfoFragment(PhoneNumberInfoFragment phoneNumberInfoFragment) {}

    @Override
    public void injectPointsInfoFragment(PointsInfoFragment pointsInfoFragment) {}

    @Override
    public void injectProfileInfoFragment(ProfileInfoFragment profileInfoFragment) {}

    @Override
    public void injectProfileOtpFragment(ProfileOtpFragment profileOtpFragment) {}

    @Override
    public void injectRegisterFormFragment(RegisterFormFragment registerFormFragment) {}

    @Override
    public void injectReferralFragment(ReferralFragment referralFragment) {}

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {}

    @Override
    public void injectProfileFormFragment(ProfileFormFragment profileFormFragment) {}

    @Override
    public void injectTooltipFragment(TooltipFragment tooltipFragment) {}

    @Override
    public void injectUserExistsFragment(UserExistsFragment userExistsFragment) {}

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {}

    @Override
    public void injectCheckoutFormFragment(CheckoutFormFragment checkoutFormFragment) {}
  }

  /**
   * build() hands the stored handle to ViewModelCImpl. If a() was never called, the field is still
   * null when hh.d_2.a receives it.
   */
  private static final class ViewModelCBuilder implements dh.d_2 {
    private SavedStateHandle savedStateHandle;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelComponent build() {
      hh.d_2.a(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder a(SavedStateHandle savedStateHandleParam) {
      this.savedStateHandle = hh.d_2.b(savedStateHandleParam);
      return this;
    }

    private ViewModelCBuilder(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam) {
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }
  }

  /**
   * A fragment must be supplied through a() before build(). Otherwise the field is still null when
   * hh.d_2.a receives it.
   */
  private static final class FragmentCBuilder implements dh.c_2 {
    private Fragment fragment;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    @Override
    public FragmentComponent build() {
      hh.d_2.a(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder a(Fragment fragmentParam) {
      this.fragment = hh.d_2.b(fragmentParam);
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
   * An activity must be supplied through a() before build(). ActivityCImpl accepts it but keeps
   * only the parent references.
   */
  private static final class ActivityCBuilder implements dh.a_2 {
    private Activity activity;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityCBuilder a(Activity activityParam) {
      this.activity = hh.d_2.b(activityParam);
      return this;
    }

    @Override
    public ActivityComponent build() {
      hh.d_2.a(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    private ActivityCBuilder(AppComponentImpl appComponentImplParam, ActivityRetainedCImpl activityRetainedCImplParam) {
      this.appComponentImpl = appComponentImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }
  }

  /**
   * No input is needed. Each build() returns a new ActivityRetainedCImpl with its own lifecycle
   * provider.
   */
  private static final class ActivityRetainedCBuilder implements dh.b_2 {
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
   * when hh.d_2.a receives it.
   */
  public static final class Builder {
    private fh.a_2 applicationContextModule;

    public Builder applicationContextModule(fh.a_2 applicationContextModule) {
      this.applicationContextModule = hh.d_2.b(applicationContextModule);
      return this;
    }

    /**
     * Each build() creates a separate AppComponentImpl, and no provider is shared between two such
     * instances.
     */
    public AppComponent build() {
      hh.d_2.a(applicationContextModule, fh.a_2.class);
      return new AppComponentImpl(applicationContextModule);
    }

    private Builder() {
    }
  }
}
