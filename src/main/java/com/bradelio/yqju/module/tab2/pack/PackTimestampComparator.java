/*
 * Comparator for Pack objects. Passing the second argument's timestamp to compareValues first
 * turns its ascending order around, and any element that is not a Pack throws ClassCastException
 * at the cast.
 */
package com.bradelio.yqju.module.tab2.pack;

import com.bradelio.yqju.data.bean.Pack;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PackTimestampComparator<T> implements Comparator {
    // 按时间戳降序排列
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Pack) second).getTimestamp(), ((Pack) first).getTimestamp());
    }
}
