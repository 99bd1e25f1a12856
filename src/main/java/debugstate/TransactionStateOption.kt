package debugstate

import com.pandulapeter.beagle.common.contracts.BeagleListItemContract

/** A transaction state the debug menu of the transaction screen can switch to, named by its value. */
data class TransactionStateOption(val value: String) : BeagleListItemContract {
    override val title: CharSequence get() = value
}
