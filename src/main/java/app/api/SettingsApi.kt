package app.api

import app.wallet.model.AppVersion
import kh.u_2
import common.Resource

interface SettingsApi {
    /**
     * The version payload is nullable, so a success may carry none.
     */
    fun fetchAppSettings(): u_2<Resource<AppVersion?>>
}
