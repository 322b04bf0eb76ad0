/*
 * Orders Weight records by timestamp, ascending, and compareValues puts null timestamps first.
 */
package com.bradelio.yqju.module.tab2.weight

import com.bradelio.yqju.data.bean.Weight

class WeightTimestampComparator : Comparator<Weight> {
    override fun compare(o1: Weight, o2: Weight): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
