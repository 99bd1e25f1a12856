package app.api

import app.model.ServiceConfig
import kh.u_2
import app.resource.Resource

interface ConfigApi {
    /**
     * The config payload is nullable, so a success may carry none.
     */
    fun fetchServiceConfig(country: String): u_2<Resource<ServiceConfig?>>
}
