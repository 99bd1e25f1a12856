/*
 * Singleton comparator in descending order; reversed() returns NaturalOrder.
 */
package comparisons

import java.util.Comparator

internal object ReverseOrder : Comparator<Comparable<Any>>
{
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int {
        // The arguments are swapped: for 3 and 5, 5.compareTo(3) is positive, so 3 sorts after 5.
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }
}
