package app.api

import kh.u_2
import app.resource.Resource

interface ProfileApi {
    /**
     * Every field is nullable, and the result carries no typed payload.
     */
    fun updateProfile(fullName: String?, phone: String?, email: String?): u_2<Resource<*>>
    fun fetchProfile(fields: String): u_2<Resource<*>>
    fun deleteProfile(fields: String): u_2<Resource<*>>
}
