// Stand-in for LiteOrm 1.x (not served): a small ORM over android.database.sqlite. Each bean class is one
// table (@Table or the class's simple name), each stored field one column (@Column or the field name);
// numbers and booleans are INTEGER/REAL, strings TEXT, any other type Gson JSON text. Values always go
// in as parameters; table and column names come from the classes.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;

public class LiteOrm {
    private static final Gson GSON = new Gson();
    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, Meta> metas = new HashMap<>();
    private boolean debugged;

    private static class Meta {
        String table;
        Field key;
        boolean auto;
        final List<Field> fields = new ArrayList<>();
    }

    private LiteOrm(Context context, String name) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Opens (creating if needed) the database file of that name in the app's database folder. */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    public void close() {
        helper.close();
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    private static String q(String name) {
        return '"' + name + '"';
    }

    private static String col(Field f) {
        Column c = f.getAnnotation(Column.class);
        return c != null ? c.value() : f.getName();
    }

    private static String type(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class)
            return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        // Any other type becomes a TEXT column that values and query fill with Gson JSON, while
        // the library stores Serializable fields as a BLOB of their serialized bytes.
        return t == byte[].class ? "BLOB" : "TEXT";
    }

    private void log(String s) {
        if (debugged) Log.d("LiteOrm", s);
    }

    /** Reads the class's stored fields once and creates its table, adding columns for fields added later. */
    private synchronized Meta meta(Class<?> c) {
        Meta m = metas.get(c);
        if (m != null) return m;
        m = new Meta();
        Table t = c.getAnnotation(Table.class);
        m.table = t != null ? t.value() : c.getSimpleName();
        Field byName = null;
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null && m.key == null) {
                    m.key = f;
                    m.auto = pk.value() == AssignType.AUTO_INCREMENT;
                } else if (byName == null && ("id".equals(f.getName()) || "_id".equals(f.getName()))) byName = f;
                m.fields.add(f);
            }
        }
        if (m.key == null) m.key = byName;
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(m.table)).append(" (");
        for (int i = 0; i < m.fields.size(); i++) {
            Field f = m.fields.get(i);
            sb.append(i > 0 ? ", " : "").append(q(col(f))).append(' ').append(type(f.getType()));
            if (f == m.key) sb.append(m.auto ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
        }
        SQLiteDatabase db = db();
        log(sb.append(')').toString());
        db.execSQL(sb.toString());
        Set<String> have = new HashSet<>();
        Cursor cur = db.rawQuery("PRAGMA table_info(" + q(m.table) + ")", null);
        while (cur.moveToNext()) have.add(cur.getString(cur.getColumnIndex("name")));
        cur.close();
        for (Field f : m.fields)
            if (!have.contains(col(f))) db.execSQL("ALTER TABLE " + q(m.table) + " ADD COLUMN " + q(col(f)) + " " + type(f.getType()));
        metas.put(c, m);
        return m;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean unset(Object keyValue) {
        return keyValue == null || keyValue instanceof Number && ((Number) keyValue).longValue() == 0;
    }

    private ContentValues values(Meta m, Object o) {
        ContentValues cv = new ContentValues();
        for (Field f : m.fields) {
            Object v = get(f, o);
            String c = col(f);
            if (f == m.key && m.auto && unset(v)) continue;
            if (v == null) cv.putNull(c);
            else if (v instanceof Boolean) cv.put(c, (Boolean) v ? 1 : 0);
            else if (v instanceof Float || v instanceof Double) cv.put(c, ((Number) v).doubleValue());
            else if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) cv.put(c, ((Number) v).longValue());
            else if (v instanceof byte[]) cv.put(c, (byte[]) v);
            else if (v instanceof String || v instanceof Character) cv.put(c, v.toString());
            else cv.put(c, GSON.toJson(v));
        }
        return cv;
    }

    private long write(Object o, int conflict) {
        Meta m = meta(o.getClass());
        boolean assign = m.auto && unset(get(m.key, o));
        log((conflict == SQLiteDatabase.CONFLICT_REPLACE ? "save into " : "insert into ") + m.table);
        long id = db().insertWithOnConflict(m.table, null, values(m, o), conflict);
        if (assign && id != -1) {
            try {
                Class<?> t = m.key.getType();
                m.key.set(o, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return id;
    }

    /** Adds a row; returns its row id, or -1 when a row with the same key already exists. */
    public long insert(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Adds the row, or replaces the one with the same key; returns its row id. */
    public long save(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Saves every item in one transaction; returns how many were stored. */
    public <T> int save(Collection<T> collection) {
        int n = 0;
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T t : collection) if (save(t) != -1) n++;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return n;
    }

    private String[] keyArg(Meta m, Object o) {
        Object v = m.key == null ? null : get(m.key, o);
        return v == null ? null : new String[]{v instanceof Boolean ? ((Boolean) v ? "1" : "0") : v.toString()};
    }

    /** Rewrites the row with the bean's key; returns the number of rows changed (0 when none has it). */
    public int update(Object entity) {
        Meta m = meta(entity.getClass());
        String[] k = keyArg(m, entity);
        if (k == null) return 0;
        log("update " + m.table + " where " + col(m.key) + " = ?");
        return db().update(m.table, values(m, entity), q(col(m.key)) + " = ?", k);
    }

    public <T> int update(Collection<T> collection) {
        int n = 0;
        for (T t : collection) n += update(t);
        return n;
    }

    /** Deletes the row with the bean's key; returns the number of rows deleted. */
    public int delete(Object entity) {
        Meta m = meta(entity.getClass());
        String[] k = keyArg(m, entity);
        if (k == null) return 0;
        log("delete from " + m.table + " where " + col(m.key) + " = ?");
        return db().delete(m.table, q(col(m.key)) + " = ?", k);
    }

    public <T> int delete(Collection<T> collection) {
        int n = 0;
        for (T t : collection) n += delete(t);
        return n;
    }

    /** Deletes all rows of the class's table; returns how many there were. */
    public <T> int delete(Class<T> claxx) {
        Meta m = meta(claxx);
        log("delete from " + m.table);
        return db().delete(m.table, "1", null);
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    public <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Class<T> c = qb.getQueryClass();
        Meta m = meta(c);
        log("select from " + m.table + " where " + qb.getWhere() + " order by " + qb.getOrder());
        ArrayList<T> list = new ArrayList<>();
        Cursor cur = db().query(m.table, null, qb.getWhere(), qb.getArgs(), null, null, qb.getOrder());
        try {
            while (cur.moveToNext()) {
                T o;
                try {
                    Constructor<T> k = c.getDeclaredConstructor();
                    k.setAccessible(true);
                    o = k.newInstance();
                } catch (ReflectiveOperationException e) {
                    o = GSON.fromJson("{}", c); // a bean without a no-arg constructor
                }
                for (Field f : m.fields) {
                    int i = cur.getColumnIndex(col(f));
                    Class<?> t = f.getType();
                    if (i < 0 || cur.isNull(i) && t.isPrimitive()) continue;
                    Object v = null;
                    if (!cur.isNull(i) || Number.class.isAssignableFrom(t)) { // NULL reads as 0 for number fields, as Cursor.getLong does
                        if (t == int.class || t == Integer.class) v = cur.getInt(i);
                        else if (t == long.class || t == Long.class) v = cur.getLong(i);
                        else if (t == short.class || t == Short.class) v = cur.getShort(i);
                        else if (t == byte.class || t == Byte.class) v = (byte) cur.getInt(i);
                        else if (t == boolean.class || t == Boolean.class) v = cur.getInt(i) != 0;
                        else if (t == float.class || t == Float.class) v = cur.getFloat(i);
                        else if (t == double.class || t == Double.class) v = cur.getDouble(i);
                        else if (t == String.class) v = cur.getString(i);
                        else if (t == char.class || t == Character.class) v = cur.getString(i).isEmpty() ? null : cur.getString(i).charAt(0);
                        else if (t == byte[].class) v = cur.getBlob(i);
                        else v = GSON.fromJson(cur.getString(i), f.getGenericType());
                    }
                    if (v != null || !t.isPrimitive()) f.set(o, v);
                }
                list.add(o);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cur.close();
        }
        return list;
    }
}
