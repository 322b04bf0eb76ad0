// Stand-in for LitePal's FluentQuery: a where-clause with bound arguments, run against one bean table.
package org.litepal;

import android.database.DatabaseUtils;

import java.util.List;

public class FluentQuery {
    private final String conditions;
    private final String[] args;

    FluentQuery(String conditions, String[] args) {
        this.conditions = conditions;
        this.args = args;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions, args, null);
    }

    /** The matching row with the lowest id, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePal.query(modelClass, conditions, args, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(LitePal.db(modelClass), modelClass.getSimpleName(), conditions, args);
    }
}
