/*
 * Holds the nullable core and denomination ids for a reorder; Serializable lets Java serialization
 * carry it.
 */
package auth.request

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class ReorderRequest(
    @c_2("core_id")
    val coreId: String?,
    @c_2("denomination_id")
    val denominationId: String?,
) : Serializable {
    /**
     * Replaces the data-class default and prints coreId under the label productId.
     */
    override fun toString() =
        "ReorderRequest(productId=$coreId, denominationId=$denominationId)"
}
