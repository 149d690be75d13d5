// Stand-in for LitePal (org.litepal), written from this app's callers.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of a stored model: each subclass is a table (its simple name, lower case) with an "id"
 * key and one column per non-static field of type String, int, long, boolean, float or double
 * (boxed or not). All values travel as SQL parameters.
 */
public class DataSupport {
    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object, or updates its row when it was saved or loaded before. */
    public synchronized boolean save() {
        SQLiteDatabase db = table(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(getClass())) put(values, f.getName(), f.get(this));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (isSaved()) {
            return db.update(tableName(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(tableName(getClass()), null, values);
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    /** Deletes the object's row; returns the number of rows deleted. */
    public synchronized int delete() {
        if (!isSaved()) return 0;
        int n = table(getClass()).delete(tableName(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return n;
    }

    /** All rows of the model, in the order they were saved. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        SQLiteDatabase db = table(modelClass);
        List<Field> cols = columns(modelClass);
        List<T> result = new ArrayList<>();
        String where = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder sb = new StringBuilder("id IN (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                sb.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            where = sb.append(')').toString();
        }
        try (Cursor c = db.query(tableName(modelClass), null, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                T item = modelClass.getDeclaredConstructor().newInstance();
                ((DataSupport) item).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : cols) f.set(item, read(c, c.getColumnIndexOrThrow(f.getName()), f.getType()));
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Deletes the rows matching conditions (a where clause, then its arguments), or all rows. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = null;
        if (conditions != null && conditions.length > 1) {
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return table(modelClass).delete(tableName(modelClass), where, args);
    }

    private static String tableName(Class<?> cls) {
        return cls.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = cls; k != null && k != DataSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /**
     * Date, short, byte and char fields, which the library stores, get no type here, so columns()
     * skips them and they are neither saved nor loaded.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    private static synchronized SQLiteDatabase table(Class<?> cls) {
        SQLiteDatabase db = LitePal.getDatabase();
        // Tables are made lazily from the class in use, and an existing table never gains new
        // columns; the library creates and upgrades tables from its configured mapping list.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(cls))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(cls)) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static void put(ContentValues v, String key, Object value) {
        if (value == null) v.putNull(key);
        else if (value instanceof String) v.put(key, (String) value);
        else if (value instanceof Boolean) v.put(key, (Boolean) value ? 1 : 0);
        else if (value instanceof Integer) v.put(key, (Integer) value);
        else if (value instanceof Long) v.put(key, (Long) value);
        else if (value instanceof Float) v.put(key, (Float) value);
        else if (value instanceof Double) v.put(key, (Double) value);
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i) && !t.isPrimitive()) return null;
        if (t == String.class) return c.getString(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }
}
