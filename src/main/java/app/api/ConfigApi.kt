/*
 * Declares one fetch of a ServiceConfig for a given country string.
 */
package app.api

import app.model.ServiceConfig
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface ConfigApi {
    fun fetchServiceConfig(country: String): Single<Resource<ServiceConfig>>
}
