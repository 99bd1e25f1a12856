package app.api

import com.velledex.walletcodes.b2c.domain.model.Support
import com.velledex.walletcodes.b2c.domain.model.SupportFile
import java.util.ArrayList
import kh.u_2
import app.resource.Resource

interface SupportApi {
    /**
     * Returns a mutable java.util.ArrayList rather than a read-only List, and the payload may be
     * null.
     */
    fun fetchSupportTopics(country: String): u_2<Resource<ArrayList<Support>?>>
    fun downloadSupportFile(url: String): u_2<Resource<SupportFile?>>
}
