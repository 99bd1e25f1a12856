package app.api

import app.wallet.model.AppVersion
import kh.u_2
import app.resource.Resource

interface SettingsApi {
    /**
     * The version payload is nullable, so a success may carry none.
     */
    fun fetchAppSettings(): u_2<Resource<AppVersion?>>
}
