/*
 * Supplies the wall-clock milliseconds and random UUID strings that NetworkLogger uses as
 * defaults.
 */
package app.logging

import java.util.UUID

fun currentMillis(): Long = System.currentTimeMillis()

fun randomUuid(): String = UUID.randomUUID().toString()
