/*
 * Declares a per-country support topic fetch and a download of a support file by URL, each a
 * Single Resource.
 */
package app.api

import com.velledex.walletcodes.b2c.domain.model.Support
import com.velledex.walletcodes.b2c.domain.model.SupportFile
import java.util.ArrayList
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface SupportApi {
    fun fetchSupportTopics(country: String): Single<Resource<ArrayList<Support>>>
    fun downloadSupportFile(url: String): Single<Resource<SupportFile>>
}
