/*
 * Declares profile update, fetch and delete calls, each a Single with an untyped Resource payload.
 */
package app.api

import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface ProfileApi {
    fun updateProfile(fullName: String, phone: String, email: String): Single<Resource<*>>
    fun fetchProfile(fields: String): Single<Resource<*>>
    fun deleteProfile(fields: String): Single<Resource<*>>
}
