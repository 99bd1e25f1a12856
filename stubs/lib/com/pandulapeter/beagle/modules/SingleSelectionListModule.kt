// Stand-in for the Beagle debug drawer's single-selection list module (the library is not served
// here): it keeps its items and the selected one, and hands each new selection to the callback.
package com.pandulapeter.beagle.modules

import com.pandulapeter.beagle.common.contracts.BeagleListItemContract
import com.pandulapeter.beagle.common.contracts.module.Module
import java.util.UUID

class SingleSelectionListModule<T : BeagleListItemContract>(
    val title: CharSequence,
    val items: List<T>,
    val isExpandedInitially: Boolean,
    override val id: String = UUID.randomUUID().toString(),
    val onSelectionChanged: (T?) -> Unit
) : Module<SingleSelectionListModule<T>> {
    var selectedItemId: String? = null
        private set

    /** What a tap on the row of [itemId] does; an id that is not in the list clears the selection. */
    fun select(itemId: String?) {
        selectedItemId = itemId?.takeIf { id -> items.any { it.id == id } }
        onSelectionChanged(items.firstOrNull { it.id == selectedItemId })
    }
}
