// Stand-in for the Beagle debug drawer's list-item contract (the library is not served here): an item
// of a selection list, shown by its title and told apart by its id.
package com.pandulapeter.beagle.common.contracts

interface BeagleListItemContract {
    val title: CharSequence
    val id: String get() = title.toString()
}
