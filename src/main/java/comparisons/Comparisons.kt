/*
 * Provides helpers for ordering comparable values: a null-aware comparison and a typed view of the
 * shared natural-order comparator.
 */
package comparisons

import java.util.Comparator

/** Compares two nullable values; null sorts before any value. */
internal fun <T : Comparable<*>> nullsFirstCompare(
    a: T?,
    b: T?
): Int {
    // The identity check also returns 0 when both values are null.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<T>).compareTo(b)
}

@Suppress("UNCHECKED_CAST")
internal fun <T : Comparable<T>> naturalOrderComparator(): Comparator<T> {
    return NaturalOrder as Comparator<T>
}
