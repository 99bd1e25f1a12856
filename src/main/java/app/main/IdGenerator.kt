/*
 * Holds an integer id source plus two enums. generateRandomId adds the current epoch milliseconds,
 * cut to an Int, to a counter that grows on every call, so calls in the same millisecond still
 * differ. PaymentAccountType maps each payment account kind to localized title and description
 * strings; only MART puts the payment method name into its description.
 */
package app.main

import android.content.res.Resources
import com.velledex.walletcodes.b2c.R
import java.util.concurrent.atomic.AtomicInteger

object IdGenerator {

    fun generateRandomId(): Int {
        // toInt keeps only the low 32 bits, so the result can be negative and the sum may wrap;
        // two calls at the same millisecond t return t plus n and t plus n plus 1.
        return System.currentTimeMillis().toInt() + atomicInteger.getAndIncrement()
    }

    enum class PaymentAccountType {
        VA {
            override fun getTitle(resources: Resources): String {
                return resources.getString(R.string.transaction_payment_account_virtual_account)
            }

            override fun getDescription(resources: Resources, paymentMethodName: String?): String {
                return resources.getString(R.string.transaction_payment_account_virtual_account_desc)
            }
        },

        MART {
            override fun getTitle(resources: Resources): String {
                return resources.getString(R.string.transaction_payment_account_reference_number)
            }

            // paymentMethodName may be null and is passed straight through as the format argument.
            override fun getDescription(resources: Resources, paymentMethodName: String?): String {
                return resources.getString(
                    R.string.transaction_payment_account_reference_number_desc,
                    paymentMethodName
                )
            }
        },

        OTHER {
            override fun getTitle(resources: Resources): String {
                return resources.getString(R.string.transaction_payment_account_tba)
            }

            override fun getDescription(resources: Resources, paymentMethodName: String?): String {
                return resources.getString(R.string.transaction_payment_account_tba_desc)
            }
        };

        abstract fun getTitle(resources: Resources): String

        abstract fun getDescription(resources: Resources, paymentMethodName: String?): String
    }

    enum class AuthProvider {
        Password,
        Google,
        Facebook,
        Steam
    }

    /**
     * Although declared after the functions, it is initialized when the object loads, so it is
     * ready before the first generateRandomId call.
     */
    private val atomicInteger = AtomicInteger()
}
