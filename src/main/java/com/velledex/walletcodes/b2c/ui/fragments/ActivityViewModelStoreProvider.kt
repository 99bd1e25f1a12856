/*
 * Returns the host activity's ViewModelStore on every call, so view models scoped through it are
 * shared activity-wide.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
