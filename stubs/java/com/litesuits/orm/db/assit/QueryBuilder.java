// Stand-in for LiteOrm 1.x (not served): the parts of a SELECT on one bean class; values stay ? parameters.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> clazz;
    private String where, order;
    private Object[] args;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }

    /** A condition over column names with ? placeholders, e.g. "name = ?", bound to args in order. */
    public QueryBuilder<T> where(String where, Object... args) {
        this.where = where;
        this.args = args;
        return this;
    }

    public QueryBuilder<T> orderBy(String column) {
        order = column;
        return this;
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        order = (order == null ? "" : order + ", ") + column + " DESC";
        return this;
    }

    public String getWhere() {
        return where;
    }

    public String getOrder() {
        return order;
    }

    public String[] getArgs() {
        if (args == null) return null;
        String[] s = new String[args.length];
        for (int i = 0; i < s.length; i++) s[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : String.valueOf(args[i]);
        return s;
    }
}
