package app.network

/**
 * The Retrofit interface AppUpdateRepository holds; nothing in the app calls a member of it.
 */
interface UpdateApi
