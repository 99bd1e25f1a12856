/*
 * Returns the host activity's default ViewModel factory, matching the activity-scoped store and
 * creation extras used alongside it.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
