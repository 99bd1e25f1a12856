/*
 * Returns the Resources of whichever Context the caller supplies, holding no state.
 */
package app.di

import android.content.Context
import android.content.res.Resources

object ResourcesProvider {
    fun provideResources(context: Context): Resources {
        return context.resources
    }
}
