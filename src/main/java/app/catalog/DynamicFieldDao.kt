/*
 * Reads the dynamic_field_table rows for one product, payment method and denomination flag, and
 * can empty the whole table.
 */
package app.catalog

import androidx.room.Dao
import androidx.room.Query
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** dynamic_field_table; implemented by dao.DynamicFieldDao_Impl. */
@Dao
abstract class DynamicFieldDao {
    /**
     * `order` is back-quoted because ORDER is an SQL keyword; rows come back sorted by it, and no
     * match gives an empty list.
     */
    @Query("SELECT * FROM dynamic_field_table WHERE product_slug = :productSlug AND is_denomination_dynamic_field = :isDenominationDynamicField AND payment_method_id = :paymentMethodId ORDER BY `order`")
    abstract fun getDynamicFields(
        productSlug: String,
        isDenominationDynamicField: Boolean,
        paymentMethodId: Int
    ): Single<List<DynamicField>>

    @Query("DELETE FROM dynamic_field_table")
    abstract fun clear(): Completable
}
