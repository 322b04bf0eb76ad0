// Stand-in for LitePal: stores the beans as rows of one SQLite database (a table per bean class).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Columns are the bean's own declared fields of type String, Int, Long, Float, Double or Boolean
 * (boxed or not), named as the fields are; static, transient and other-typed fields are not
 * stored. Each table also has an {@code id} INTEGER PRIMARY KEY AUTOINCREMENT, held in
 * {@link LitePalSupport}. Values always go in as bound parameters.
 */
public class LitePal {
    private static Context sContext;
    private static SQLiteDatabase sDb;
    private static final Set<Class<?>> sTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> sColumns = new HashMap<>();

    /** Called by the Application; the database file {@code litepal.db} opens on first use. */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
        if (sDb != null && sDb.isOpen()) sDb.close();
        sDb = null;
    }

    public static FluentQuery where(String conditions, String... args) {
        return new FluentQuery(conditions, args);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /** For LitePalSupport: opens the database, creating the class's table (named as the class) if needed. */
    public static SQLiteDatabase db(Class<?> modelClass) {
        if (sDb == null) {
            if (sContext == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            // Real LitePal takes the database name, version and mapped classes from
            // assets/litepal.xml, but this stub ignores that file. It always opens litepal.db and
            // creates a class's table the first time that class is used. CREATE TABLE IF NOT
            // EXISTS never alters a table that already exists, so a field added to a bean later
            // gets no column.
            sDb = sContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            sTables.clear();
        }
        if (sTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                Class<?> t = f.getType();
                String type = t == String.class ? "TEXT"
                        : t == float.class || t == Float.class || t == double.class || t == Double.class ? "REAL" : "INTEGER";
                sql.append(", ").append(f.getName()).append(' ').append(type);
            }
            sDb.execSQL(sql.append(')').toString());
        }
        return sDb;
    }

    /** The stored fields of a bean class. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> list = sColumns.get(modelClass);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Field f : modelClass.getDeclaredFields()) {
            Class<?> t = f.getType();
            // Real LitePal also stores char, byte, short and java.util.Date fields. This stub
            // skips those types, so such fields are neither written by save() nor filled by a
            // query.
            boolean plain = t == String.class || t.isPrimitive() && t != char.class && t != byte.class && t != short.class
                    || t == Integer.class || t == Long.class || t == Float.class || t == Double.class || t == Boolean.class;
            if (!plain || f.isSynthetic() || (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
            f.setAccessible(true);
            list.add(f);
        }
        sColumns.put(modelClass, list);
        return list;
    }

    /** For LitePalSupport: the bean's column values. */
    public static ContentValues values(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                String k = f.getName();
                if (v == null) values.putNull(k);
                else if (v instanceof String) values.put(k, (String) v);
                else if (v instanceof Integer) values.put(k, (Integer) v);
                else if (v instanceof Long) values.put(k, (Long) v);
                else if (v instanceof Float) values.put(k, (Float) v);
                else if (v instanceof Double) values.put(k, (Double) v);
                else values.put(k, (Boolean) v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> List<T> query(Class<T> modelClass, String conditions, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor c = db(modelClass).query(modelClass.getSimpleName(), null, conditions, args, null, null, "id", limit)) {
            while (c.moveToNext()) {
                T model = newInstance(modelClass);
                LitePalSupport.setBaseObjId((LitePalSupport) model, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : columns(modelClass)) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class<?> t = f.getType();
                    if (c.isNull(i)) {
                        if (!t.isPrimitive()) f.set(model, null);
                    } else if (t == String.class) f.set(model, c.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                    else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                    else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                    else f.set(model, c.getInt(i) != 0);
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /**
     * Builds a bean to fill from a row. The beans are Kotlin data classes without a no-arg
     * constructor, so this calls Kotlin's synthetic defaults constructor with every default bit set
     * (placeholders for the arguments that have none): fields that are not columns, such as
     * Project.isSelect, then hold their declared default (a fresh ObservableField(false)) rather
     * than null. A class without that constructor is allocated without one and its non-column
     * fields stay null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        for (Constructor<?> k : modelClass.getDeclaredConstructors()) {
            Class<?>[] p = k.getParameterTypes();
            if (p.length == 0 || !p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")) continue;
            int masks = (p.length - 1 + 32) / 33;  // n arguments are followed by ceil(n/32) int masks
            Object[] a = new Object[p.length];
            for (int i = 0; i < p.length - 1; i++) {
                if (i >= p.length - 1 - masks) a[i] = -1;
                else if (p[i] == String.class) a[i] = "";
                else if (p[i].isPrimitive()) a[i] = Array.get(Array.newInstance(p[i], 1), 0);
            }
            try {
                k.setAccessible(true);
                return (T) k.newInstance(a);
            } catch (ReflectiveOperationException | RuntimeException e) {
                break;
            }
        }
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return (T) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, modelClass);
    }
}
