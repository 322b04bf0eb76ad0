// Stand-in for LitePal's LitePalSupport: a bean's row id, save() and delete().
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row's {@code id}; 0 until saved. */
    private transient long baseObjId;

    /** Inserts the bean the first time, then updates its row by id. */
    public boolean save() {
        String table = getClass().getSimpleName();
        android.content.ContentValues values = LitePal.values(this);
        if (baseObjId > 0 && LitePal.db(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = LitePal.db(getClass()).insert(table, null, values);
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    /** Deletes the bean's row by id; returns the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int rows = LitePal.db(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public static void setBaseObjId(LitePalSupport model, long id) {
        model.baseObjId = id;
    }
}
