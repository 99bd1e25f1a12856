// Stand-in for Beagle's module contract (see com.pandulapeter.beagle.Beagle).
package com.pandulapeter.beagle.common.contracts.module

interface Module<M : Module<M>> {
    val id: String
}
