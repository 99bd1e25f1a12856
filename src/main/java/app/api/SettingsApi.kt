/*
 * Declares one fetch that emits a Resource holding an AppVersion.
 */
package app.api

import app.wallet.model.AppVersion
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface SettingsApi {
    fun fetchAppSettings(): Single<Resource<AppVersion>>
}
