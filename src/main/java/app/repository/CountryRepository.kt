/*
 * Keeps the selected country and its languages in step between the country API, the local DAOs,
 * the settings store and the blocked names delivered by RemoteConfigSource callbacks. Remote
 * countries and languages are tagged, filtered against blocked names and inserted into the DAOs,
 * while reads come back from the DAOs wrapped in Resource. Choosing a language (saveState) updates
 * the stored preference, wipes products and transactions, then writes the language code to the
 * settings store. fetchSelectedCountry chains these steps to make the "us" entry the default:
 * insert, mark selected, fetch languages, apply a language, read back.
 */
package app.repository

import app.resource.Resource
import app.catalog.CountryDao
import app.catalog.LanguageDao
import app.catalog.ProductDao
import app.catalog.TransactionDao
import app.api.CountryApi as CountryDataSource
import app.network.CountryApi
import app.product.Country
import app.product.Language
import app.response.ApiResponse
import app.scheduling.SchedulerTransformer
import app.settings.SettingsStore
import app.sync.RemoteConfigSource
import app.wallet.model.Currency
import app.wallet.model.UserSettings
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.ExecutorService

class CountryRepository(
    executorService: ExecutorService,
    private val countryApi: CountryApi,
    private val countryDao: CountryDao,
    private val languageDao: LanguageDao,
    private val prefManager: SettingsStore,
    private val transactionDao: TransactionDao,
    private val productDao: ProductDao,
    private val realtimeDatabaseManager: RemoteConfigSource
) : SchedulerTransformer(executorService), CountryDataSource {

    override fun markCountrySelected(countryId: String): Completable {
        return countryDao.markSelected(countryId).addSchedulers()
    }

    override fun saveCountry(country: Country): Completable {
        // The selected country's languages are fetched and stored first, so the DAO already holds
        // them when applyLanguageSetting looks up a language or falls back to one.
        return fetchStates()
            .flatMapCompletable { response: Resource<List<Language>> ->
               applyLanguageSetting(country, response)
            }
    }

    override fun observeAllStates(): Flowable<Resource<List<Language>>> {

        // The country is read only once; after that, the stream follows the DAO's language stream
        // for that country, so selecting another country later does not redirect it.
        return countryDao.getSelectedCountry()
            .flatMapPublisher {
                getStoredLanguagesOf(it)
            }
            .toResource()
            .addSchedulers()
    }

    override fun saveState(lang: Language): Completable {
        // Steps run strictly in order through andThen, and a failure at any step stops the rest.
        // The last step calls the CompletableObserver overload of applyLanguageSetting, not the
        // Country one, so saveState does not recurse.
        return languageDao.updatePreference(lang.id)
            .andThen(productDao.deleteAll())
            .andThen(transactionDao.clear())
            .andThen(CompletableSource { observer -> applyLanguageSetting(lang, observer) })
            .addSchedulers()
    }

    override fun loadCountriesSingle(detectedIso: String): Single<Resource<List<Country>>> {
        // Reads the stored countries once and filters them against a single delivery of blocked
        // names. An EmptyDataException instead triggers a remote fetch (see
        // filterCountriesForDetected).
        return countryDao.getCountriesSingle()
            .addSchedulers()
            .toResource()
            .flatMap { result ->
                observeCountriesExcludingDetectedSingle(detectedIso, result)
            }
    }

    override fun loadCountries(detectedIso: String?): Flowable<Resource<List<Country>>> {
        // Whenever the DAO emits again, switchMap drops the filtering stream built for the earlier
        // list, so only the newest stored list is filtered.
        return countryDao.getCountries()
            .addSchedulers()
            .toResource()
            .switchMap { result ->
                observeCountriesExcludingDetected(detectedIso, result)
            }
    }

    override fun fetchStates(): Single<Resource<List<Language>>> {
        // The pipeline runs: selected country, then API languages tagged with its id, then unpack,
        // then blocked keys removed and the rest inserted. The Resource arrives only after
        // insertion completes.
        return countryDao.getSelectedCountry()
            .flatMap {
                fetchLanguagesForCountry(it)
            }
            .unpack()
            .flatMap { response: Resource<List<Language>> ->
                saveLanguagesFilteringExisting(response)
            }
            .addSchedulers()
    }

    override fun fetchState(): Single<Resource<Language>> {
        return languageDao.getSelectedLanguage()
            .toResource()
            .addSchedulers()
    }

    override fun fetchCurrencies(): Single<Resource<List<Currency>>> {
        return countryDao.getSelectedCountry()
            .flatMap { countryApi.getSocialMedia(it.id) }
            .unpack()
            .addSchedulers()
    }

    override fun fetchCountry(): Single<Resource<Country>> {
        return countryDao.getSelectedCountry()
            .toResource()
            .addSchedulers()

    }

    override fun observeStatesByCountry(id: String): Flowable<Resource<List<Language>>> {
        return languageDao.getLanguagesByCountry(id)
            .toResource()
            .addSchedulers()

    }

    override fun observeLoadingState(): Flowable<Resource<Boolean>> {
        return languageDao.getLoadingState()
            .toResource()
            .addSchedulers()
    }

    override fun fetchSettings(): Single<Resource<UserSettings>> {
        return countryApi.getUserLocation()
            .unpack()
            .addSchedulers()
    }

    override fun fetchSelectedCountry(): Single<Resource<Country>> {
        // Always goes to the API. On success, saveDefaultCountry turns the "us" entry into the
        // stored, selected default.
        return countryApi.getCountries()
            .addSchedulers()
            .unpack()
            .flatMap { countryData: Resource<List<Country>> ->
                saveDefaultCountry(countryData)
            }
            .addSchedulers()
    }

    override fun isCountrySelected(): Single<Resource<Boolean>> {
        return languageDao.isSelected().toResource().addSchedulers()
    }

    // --- LANGUAGES ---

    /**
     * Fetches languages for [country] and assigns the country id to each language.
     */
    private fun fetchLanguagesForCountry(country: Country): Single<ApiResponse<List<Language>>> {
        return countryApi.getCountryLanguages(country.id).flatMap { response: ApiResponse<List<Language>> ->
            tagLanguagesWithCountry(country, response)
        }
    }

    /**
     * Sets countryId on each language in response data.
     */
    private fun tagLanguagesWithCountry(
        country: Country,
        response: ApiResponse<List<Language>>
    ): Single<ApiResponse<List<Language>>> {
        if (response.data != null) {
            // Languages are mutated in place, so the same instances later inserted by
            // insertLanguages carry countryId. Null data passes through unchanged.
            for (lang in response.data) {
                lang.countryId = country.id
            }
        }
        return Single.just(response)
    }

    /**
     * Filters blocked languages and inserts them; only on success.
     */
    private fun saveLanguagesFilteringExisting(resource: Resource<List<Language>>): Single<Resource<List<Language>>> {
        // Single.create turns the callback into a Single that waits for the first blocked list
        // delivered. Later deliveries are ignored by the emitter.
        return Single.create { emitter: SingleEmitter<List<String>> ->
            realtimeDatabaseManager.getBlockedLanguageNames { blocked: List<String> -> emitter.onSuccess(blocked) }
        }
            .flatMap { blockedIds: List<String> ->
                filterOutKnownLanguages(resource, blockedIds)
            }
            .flatMap { languages: Resource<List<Language>> ->
                insertLanguages(languages)
            }
            .addSchedulers()
    }

    /**
     * Removes languages whose keys are in [blockedIds].
     */
    private fun filterOutKnownLanguages(resource: Resource<List<Language>>, blockedIds: List<String>): Single<Resource<List<Language>>> {
        // Only Success is filtered, by language key: keys [en, fr] with blocked [fr] keep only en.
        // Success with null data stays Success(null), and every other state passes through
        // untouched.
        if (resource is Resource.Success) {
            val languages = resource.data
            val filtered = if (languages != null) {
                languages
                    .filter { language: Language -> !blockedIds.contains(language.key) }
            } else null

            return Single.just<Resource<List<Language>>>(Resource.Success(filtered))
        }
        return Single.just(resource)
    }

    /**
     * Inserts languages into DAO and passes the resource through.
     */
    private fun insertLanguages(resource: Resource<List<Language>>): Single<Resource<List<Language>>> {
        // Inserts only for Success with non-null data, and re-emits the same resource after
        // insertCompletely finishes, so downstream sees data already stored.
        if (resource is Resource.Success && resource.data != null) {
            return languageDao.insertCompletely(resource.data!!)
                .andThen(Single.just<Resource<List<Language>>>(resource))
                .addSchedulers()
        }
        return Single.just(resource)
    }

    /**
     * Returns languages stored in DAO for a given country.
     */
    private fun getStoredLanguagesOf(country: Country): Flowable<List<Language>> {
        return languageDao.getLanguagesByCountry(country.id)
    }

    // --- COUNTRY ---

    /**
     * Stores the "us" entry of the fetched countries as the default country,
     * applies it and returns the selected country; other states are passed on.
     */
    private fun saveDefaultCountry(resource: Resource<List<Country>>): Single<Resource<Country>> {
        // Failure cases are rebuilt rather than returned as they are, because the type parameter
        // changes from List<Country> to Country. Code, message and error are copied over.
        return when (resource) {
            is Resource.Failure.ApiError -> Single.just<Resource<Country>>(
                Resource.Failure.ApiError(
                    (resource as Resource.Failure.ApiError).code,
                    (resource as Resource.Failure.ApiError).message
                )
            )

            is Resource.Failure.Error -> Single.just<Resource<Country>>(
                Resource.Failure.Error((resource as Resource.Failure.Error).error)
            )

            Resource.Loading -> Single.just<Resource<Country>>(Resource.Loading)
            is Resource.Success -> {
                // The match on iso is case-sensitive, and defaultCountry!! below requires an entry
                // whose iso is exactly "us".
                val defaultCountry = resource.data
                    ?.firstOrNull { countryIso ->
                        return@firstOrNull countryIso.iso.equals("us")

                    }
                // The country is inserted before it is marked selected. saveCountry then works
                // from the selected country, and fetchCountry reads that country back from the DAO
                // as the result.
                countryDao.insert(defaultCountry)
                    .andThen(markCountrySelected(defaultCountry?.id.toString()))
                    .andThen(saveCountry(defaultCountry!!))
                    .andThen(fetchCountry())
                    .addSchedulers()
            }
        }
    }
    private fun observeCountriesExcludingDetected(detectedIso: String?,
                                         resource: Resource<List<Country>>): Flowable<Resource<List<Country>>> {
        // Each blocked-names delivery emits a new list, and BackpressureStrategy.LATEST keeps only
        // the newest one if the consumer lags. flatMap refilters the same resource each time, so
        // subscribers get one filtered list per delivery.
        return Flowable.create({ emitter: FlowableEmitter<List<String>> ->
            listenForCountryIds(emitter)
        }, BackpressureStrategy.LATEST)
            .flatMap { blocked: List<String> ->
                filterOutListedCountries(resource, detectedIso, blocked)
            }
            .addSchedulers()
    }

    private fun listenForCountryIds(emitter: FlowableEmitter<List<String>>) {
        // Each callback invocation calls onNext and nothing here completes the emitter, so the
        // stream stays open for further deliveries.
        realtimeDatabaseManager.getBlockedCountryNames { blocked: List<String> ->
            emitter.onNext(
                blocked
            )
        }
    }


    private fun filterOutListedCountries(
        resource: Resource<List<Country>>,
        detectedIso: String?,
        blocked: List<String>
    ): Flowable<Resource<List<Country>>> {
        // Countries are matched by name, unlike languages, which use key: names [France, Spain]
        // with blocked [Spain] give [France]. Null data becomes an empty list rather than
        // Success(null).
        if (resource is Resource.Success) {
            val countries = resource.data
            val filtered = if (countries != null) {
                countries
                    .filter { country: Country -> !blocked.contains(country.name) }
            } else {
                listOf()
            }
            return Flowable.just<Resource<List<Country>>>(Resource.Success(filtered))
        }
        // Only an EmptyDataException error leads to the remote fetch that marks and inserts
        // countries; other failures pass through.
        if (resource is Resource.Failure.Error &&
            (resource as Resource.Failure.Error).error is EmptyDataException
        ) {
            return loadCountriesMarkingDetected(detectedIso).toFlowable()
        }
        return Flowable.just(resource)
    }

    // Single version of the same pipeline, used by fetchCountries
    private fun observeCountriesExcludingDetectedSingle(
        detectedIso: String,
        resource: Resource<List<Country>>
    ): Single<Resource<List<Country>>> {
        return Single.create { emitter: SingleEmitter<List<String>> ->
            listenForCountryIdsOnce(emitter)
        }
            .flatMap { blocked: List<String> ->
                filterCountriesForDetected(resource, detectedIso, blocked)
            }
            .addSchedulers()
    }

    /**
     * The single-shot counterpart of listenForCountryIds: onSuccess completes the Single on the
     * first delivery.
     */
    private fun listenForCountryIdsOnce(emitter: SingleEmitter<List<String>>) {
        realtimeDatabaseManager.getBlockedCountryNames { blocked: List<String> ->
            emitter.onSuccess(
                blocked
            )
        }
    }

    private fun filterCountriesForDetected(
        resource: Resource<List<Country>>,
        detectedIso: String,
        blocked: List<String>
    ): Single<Resource<List<Country>>> {
        if (resource is Resource.Success) {
            val countries = resource.data
            val filtered = if (countries != null) {
                countries
                    .filter { country: Country -> !blocked.contains(country.name) }
            } else {
                listOf()
            }
            return Single.just<Resource<List<Country>>>(Resource.Success(filtered))
        }
        if (resource is Resource.Failure.Error &&
            (resource as Resource.Failure.Error).error is EmptyDataException
        ) {
            return loadCountriesMarkingDetected(detectedIso)
        }
        return Single.just(resource)
    }

    /**
     * Fetches all countries and marks the detected one by [detectedIso].
     */
    private fun loadCountriesMarkingDetected(detectedIso: String?): Single<Resource<List<Country>>> {
        // Fetched countries are unpacked, marked and stored before being returned. Unlike
        // saveDefaultCountry, no country is selected here.
        return countryApi.getCountries()
            .unpack()
            .flatMap { response: Resource<List<Country>> ->
                markDetectedCountry(detectedIso, response)
            }
            .addSchedulers()
    }

    /**
     * Sets isDetected on each country and inserts them into DAO.
     */
    private fun markDetectedCountry(
        detectedIso: String?,
        response: Resource<List<Country>>
    ): Single<Resource<List<Country>>> {
        if (response is Resource.Success) {
            val remoteCountries = response.data!!

            for (country in remoteCountries) {
                // Every country's flag is overwritten: detectedIso "de" with isos [de, fr] gives
                // true, false.
                country.isDetected = detectedIso == country.iso
            }
            val result = response
            // The same response is emitted only after insertAll completes, so the DAO already
            // holds the flags.
            return countryDao.insertAll(result.data)
                .andThen(Single.just<Resource<List<Country>>>(result))
        }
        return Single.just(response)
    }

    // --- LANGUAGE ---

    /**
     * Applies the country's language; if that fails, the first language
     * stored for the country is applied instead.
     */
    private fun applyLanguageSetting(
        country: Country,
        response: Resource<List<Language>>
    ): Completable {
        // The lookup uses country.code, while the fallback uses country.id. onErrorResumeNext
        // catches errors from both the lookup and saveState, so any failure retries with the first
        // stored language for the country. take(1) limits the fallback to one DAO emission, and an
        // empty list makes languages[0] throw, ending the Completable with that error.
        return languageDao.getLanguageByCountry(country.code)
            .flatMapCompletable { saveState(it) }
            .compose { upstream ->
                upstream.onErrorResumeNext {
                    languageDao.getLanguagesByCountry(country.id).take(1)
                        .flatMapCompletable { languages: List<Language> ->
                            saveState(languages[0])
                        }
                }
            }
            .addSchedulers()
    }

    private fun applyLanguageSetting(
        language: Language,
        observer: CompletableObserver
    ) {
        try {
            // Runs when saveState's chain subscribes to this CompletableSource, after the earlier
            // steps have completed. A settings-store exception is routed to onError instead of
            // escaping.
            prefManager.setLanguageKey(language.code)
            observer.onComplete()
        } catch (e: Exception) {
            observer.onError(e)
        }
    }

}
