// Stand-in for the Beagle debug drawer (io.github.pandulapeter.beagle), which the Maven registry here
// does not serve: no drawer is drawn; Beagle keeps the modules the app sets, adds and removes, in order.
package com.pandulapeter.beagle

import android.app.Application
import com.pandulapeter.beagle.common.configuration.Behavior
import com.pandulapeter.beagle.common.contracts.module.Module

object Beagle {
    private var application: Application? = null
    private var behavior: Behavior = Behavior()
    private val modules = mutableListOf<Module<*>>()

    /** True the first time (the drawer set up), false after. */
    fun initialize(application: Application, behavior: Behavior = Behavior()): Boolean {
        if (this.application != null) return false
        this.application = application
        this.behavior = behavior
        return true
    }

    fun set(vararg modules: Module<*>) {
        this.modules.clear()
        add(*modules)
    }

    /** Appends each module; one whose id is already shown replaces it in place. */
    fun add(vararg modules: Module<*>) {
        modules.forEach { module ->
            val at = this.modules.indexOfFirst { it.id == module.id }
            if (at >= 0) this.modules[at] = module else this.modules.add(module)
        }
    }

    fun remove(vararg ids: String) {
        modules.removeAll { it.id in ids }
    }
}
