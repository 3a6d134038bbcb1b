// Stand-in for LitePal's ClusterQuery: the chained query begun by DataSupport.where/select, ended by
// find(Class), which fills model objects by reflection with the selected columns only.
// Written from this app's callers (FastLookActivity, FastLookListActivity).
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ClusterQuery {

    String[] conditions;
    String[] columns;
    String orderBy;

    ClusterQuery() {
    }

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = DataSupport.database(modelClass);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.query(modelClass.getSimpleName(), columns == null || columns.length == 0 ? null : columns,
                DataSupport.whereClause(conditions), DataSupport.whereArgs(conditions), null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                list.add(DataSupport.read(cursor, modelClass));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}
