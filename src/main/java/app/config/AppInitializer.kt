/*
 * Defines an app initialization contract whose methods all have default bodies, so an implementer
 * overrides only what it needs; unless overridden, every method ignores its arguments.
 */
package app.config

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import options.Appearance
import options.Behavior
import options.Placement
import feature.FeatureModule

interface AppInitializer
{
    fun initialize(
        application: Application,
        appearance: Appearance = Appearance(),
        behavior: Behavior = Behavior()
    ): Boolean {
        // The default result is false whenever an implementation does not override this method.
        return false
    }

    fun load(vararg modules: FeatureModule<*>) {
    }

    fun load(vararg ids: String) {
    }

    fun add(
        modules: Array<FeatureModule<*>>,
        placement: Placement = Placement.Default,
        owner: LifecycleOwner? = null
    ) {
    }
}
