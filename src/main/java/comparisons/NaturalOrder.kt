/*
 * Singleton comparator in ascending natural order; reversed() returns the ReverseOrder singleton
 * rather than a new wrapper.
 */
package comparisons

import java.util.Comparator

internal object NaturalOrder : Comparator<Comparable<Any>>
{
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrder
    }
}
