/*
 * Returns the producer's extras when a producer exists and yields non-null, otherwise the host
 * activity's default creation extras; requireActivity throws if detached.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
