/*
 * Builds each repository of the app from its collaborators. Every factory takes a shared
 * ExecutorService plus the network APIs, local DAOs, settings store or remote config source that
 * repository needs, and returns it typed as a service interface. Nothing is cached, so each call
 * creates a new instance and the caller decides whether to share one. Because of the import
 * aliases, the type names in the signatures differ from the imported types, so the real type of a
 * name must be read from the import list.
 */
package app.di

import android.content.Context
import app.network.LookupDescriptionApi as AboutApi
import app.network.AuthApi
import app.network.BannerApi
import app.network.ContactApi as ContactUsApi
import app.network.CountryApi
import app.network.DailyRewardApi
import app.network.DenominationApi
import app.network.LookupApi as LookUpApi
import app.network.PageApi
import app.network.PaymentApi
import app.network.ProductApi
import app.network.ReorderApi
import app.network.SupportApi
import app.network.TransactionStatusApi as TransactionApi
import app.network.UpdateApi
import app.network.UserApi
import app.catalog.CountryDao
import app.catalog.DynamicFieldDao
import app.catalog.LanguageDao
import app.catalog.ProductDao
import app.catalog.TokenDao
import app.catalog.TransactionDao
import app.catalog.UserDao
import app.repository.AboutRepository
import app.repository.AppUpdateRepository
import app.repository.AuthRepository
import app.repository.AuthRepositoryImpl
import app.repository.BannerRepository
import app.repository.ContactUsRepository
import app.repository.CountryRepository
import app.repository.DailyRewardRepository
import app.repository.LookUpRepository
import app.repository.PageRepository
import app.repository.PaymentRepository
import app.repository.ProductRemoteRepository as ProductRepository
import app.repository.ReorderRepository
import app.repository.SupportRepository
import app.repository.TopDenominationRepository
import app.repository.TransactionRepository
import app.repository.UserRepository
import app.api.AuthService as AboutService
import app.api.ProfileApi as AccountService
import app.api.WalletApi as AuthService
import app.api.BannerApi as BannerService
import app.api.ContactUsApi as ContactUsService
import app.api.CountryApi as CountryService
import app.api.DenominationApi as DailyRewardService
import app.api.PaymentApi as DenominationService
import app.api.SettingsApi as LookUpService
import app.api.ConfigApi as PageService
import app.api.CardApi as PaymentService
import app.api.ProductApi as ProductService
import app.api.OrderApi as ReorderService
import app.api.SupportApi as SupportService
import app.api.TransactionApi as TransactionService
import app.api.AppUpdateContract as UpdateService
import app.api.TransactionHistoryApi as UserService
import app.settings.SettingsStore
import app.sync.RemoteConfigSource
import java.util.concurrent.ExecutorService

object ServiceModule {
    /**
     * AboutService is the alias of app.api.AuthService and AboutApi of
     * app.network.LookupDescriptionApi, so this returns an AboutRepository behind that interface.
     */
    fun createAboutService(executorService: ExecutorService, aboutApi: AboutApi): AboutService = AboutRepository(executorService, aboutApi)

    /**
     * The returned AuthService is app.api.WalletApi through its alias. AuthRepositoryImpl receives
     * the user, language, country and token DAOs together with the settings store and remote
     * config source, in this exact positional order.
     */
    fun createAuthService(
        executorService: ExecutorService,
        authApi: AuthApi,
        prefManager: SettingsStore,
        userDao: UserDao,
        languageDao: LanguageDao,
        countryDao: CountryDao,
        tokenDao: TokenDao,
        firebaseRealtimeDatabaseManager: RemoteConfigSource
    ): AuthService = AuthRepositoryImpl(executorService, authApi, prefManager, userDao, languageDao, countryDao, tokenDao, firebaseRealtimeDatabaseManager)

    /**
     * Only the executor and the banner API are passed, so BannerRepository gets no DAO from this
     * wiring.
     */
    fun createBannerService(executorService: ExecutorService, bannerApi: BannerApi): BannerService = BannerRepository(executorService, bannerApi)

    /**
     * ContactUsApi is the alias of app.network.ContactApi, and the country and language DAOs are
     * passed along with it.
     */
    fun createContactUsService(executorService: ExecutorService, contactUsApi: ContactUsApi, countryDao: CountryDao, languageDao: LanguageDao): ContactUsService = ContactUsRepository(executorService, contactUsApi, countryDao, languageDao)

    /**
     * CountryRepository is given the transaction and product DAOs in addition to the country and
     * language ones, plus the settings store and the remote config source.
     */
    fun createCountryService(
        executorService: ExecutorService,
        countryApi: CountryApi,
        countryDao: CountryDao,
        languageDao: LanguageDao,
        prefManager: SettingsStore,
        transactionDao: TransactionDao,
        productDao: ProductDao,
        realtimeDatabaseManager: RemoteConfigSource
    ): CountryService = CountryRepository(executorService, countryApi, countryDao, languageDao, prefManager, transactionDao, productDao, realtimeDatabaseManager)

    /**
     * DailyRewardService resolves to app.api.DenominationApi through its alias, while
     * createDenominationService below returns app.api.PaymentApi; the alias decides the type, not
     * the name.
     */
    fun createDailyRewardService(executorService: ExecutorService, dailyRewardApi: DailyRewardApi): DailyRewardService = DailyRewardRepository(executorService, dailyRewardApi)

    /**
     * TopDenominationRepository receives the remote config source in addition to the denomination
     * API.
     */
    fun createDenominationService(
        executorService: ExecutorService,
        denominationApi: DenominationApi,
        realtimeDatabaseManager: RemoteConfigSource
    ): DenominationService = TopDenominationRepository(executorService, denominationApi, realtimeDatabaseManager)

    /**
     * AuthRepository, not AuthRepositoryImpl, is built here and typed as app.api.ProfileApi
     * through the AccountService alias. Its AuthApi parameter is named accountApi.
     */
    fun createAccountService(
        executorService: ExecutorService,
        accountApi: AuthApi,
        languageDao: LanguageDao,
        prefManager: SettingsStore,
        firebaseRealtimeDatabaseManager: RemoteConfigSource
    ): AccountService = AuthRepository(executorService, accountApi, languageDao, prefManager, firebaseRealtimeDatabaseManager)

    /**
     * LookUpApi aliases app.network.LookupApi and LookUpService aliases app.api.SettingsApi.
     */
    fun createLookUpService(executorService: ExecutorService, lookUpApi: LookUpApi): LookUpService = LookUpRepository(executorService, lookUpApi)

    /**
     * PageService is app.api.ConfigApi through its alias.
     */
    fun createPageService(executorService: ExecutorService, pageApi: PageApi): PageService = PageRepository(executorService, pageApi)

    /**
     * The parameter order differs from the constructor order: PaymentRepository takes the language
     * and country DAOs before paymentApi. Reordering either list must keep the constructor call
     * matched, or arguments of the same type could be swapped without a compile error.
     */
    fun createPaymentService(
        executorService: ExecutorService,
        paymentApi: PaymentApi,
        languageDao: LanguageDao,
        countryDao: CountryDao,
        prefManager: SettingsStore,
        dynamicFieldDao: DynamicFieldDao
    ): PaymentService = PaymentRepository(
        executorService, languageDao, countryDao, paymentApi, prefManager, dynamicFieldDao
    )

    /**
     * Here productDao comes before productApi, both in the parameter list and in the
     * ProductRemoteRepository constructor.
     */
    fun createProductService(
        executorService: ExecutorService,
        productDao: ProductDao,
        productApi: ProductApi,
        firebaseRealtimeDatabaseManager: RemoteConfigSource
    ): ProductService = ProductRepository(executorService, productDao, productApi, firebaseRealtimeDatabaseManager)

    /**
     * ReorderRepository gets the denomination API as well as its own reorder API.
     */
    fun createReorderService(executorService: ExecutorService, reorderApi: ReorderApi, denominationApi: DenominationApi): ReorderService = ReorderRepository(executorService, reorderApi, denominationApi)

    fun createSupportService(executorService: ExecutorService, supportApi: SupportApi): SupportService = SupportRepository(executorService, supportApi)

    /**
     * TransactionApi is the alias of app.network.TransactionStatusApi, and the settings store is
     * passed in as well.
     */
    fun createTransactionService(executorService: ExecutorService, transactionApi: TransactionApi, prefManager: SettingsStore): TransactionService = TransactionRepository(executorService, transactionApi, prefManager)

    /**
     * AppUpdateRepository is given an Android Context; this is the only factory here that takes
     * one.
     */
    fun createUpdateService(executorService: ExecutorService, updateApi: UpdateApi, context: Context): UpdateService = AppUpdateRepository(executorService, updateApi, context)

    /**
     * UserRepository has the widest constructor here: the user and auth APIs, five DAOs, the
     * settings store and the remote config source. It is typed as app.api.TransactionHistoryApi
     * through the UserService alias.
     */
    fun createUserService(
        executorService: ExecutorService,
        userApi: UserApi,
        authApi: AuthApi,
        userDao: UserDao,
        tokenDao: TokenDao,
        languageDao: LanguageDao,
        transactionDao: TransactionDao,
        dynamicFieldDao: DynamicFieldDao,
        prefManager: SettingsStore,
        firebaseRealtimeDatabaseManager: RemoteConfigSource
    ): UserService = UserRepository(executorService, userApi, authApi, userDao, tokenDao, languageDao, transactionDao, dynamicFieldDao, prefManager, firebaseRealtimeDatabaseManager)
}
