package app.api

/**
 * The service AppUpdateRepository implements and UpdateViewModel receives; no member is called.
 */
interface AppUpdateContract
