package app.localization;

import Ri.A_2;

import Ti.MapBuilder;
import Ti.SetBuilder;

import android.database.Cursor;

import com.cytavex.androidside.data.local.db.AppDb_Impl;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import v2.U_2;
import v2.V_2;

import w2.h_2;

public final class LocalizationTextSchemaValidator extends U_2 {
    public final AppDb_Impl db;

    public LocalizationTextSchemaValidator(AppDb_Impl db) {
        this.db = db;
    }

    @Override // v2.U_2
    public final V_2 a(A2.d_2 connection) throws IOException {
        HashMap hashMap = new HashMap(3);
        hashMap.put("id", new w2.b_2("id", "INTEGER", null, 1, true, 1));
        hashMap.put("value", new w2.b_2("value", "TEXT", null, 0, false, 1));
        hashMap.put("key", new w2.b_2("key", "TEXT", null, 0, false, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        h_2 expected = new h_2(hashMap, hashSet, hashSet2);

        // Columns as they exist in the database
        Cursor columnCursor = connection.d("PRAGMA table_info(`LocalizationText`)");
        Map columns;
        try {
            // When table_info returns no result columns, the rows are not read and Si.U_2.d()
            // stands in for the column map.
            if (columnCursor.getColumnCount() <= 0) {
                columns = Si.U_2.d();
            } else {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int pkIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                MapBuilder columnBuilder = new MapBuilder();
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    // SQLite reports notnull as an integer, so any nonzero value counts as not
                    // null.
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnCursor.getInt(pkIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    Intrinsics.checkNotNullExpressionValue(type, "type");
                    // The arguments follow the same order as the expected entries above: name,
                    // type, default, primary-key position, not-null. That order is what lets
                    // equals line them up.
                    columnBuilder.put(name, new w2.b_2(name, type, defaultValue, primaryKeyPosition, notNull, 2));
                }
                columns = columnBuilder.l();
            }
        } catch (Throwable e) {
            // On failure the cursor and the error go to A_2.u before the error is rethrown. The
            // close below runs only when reading succeeded.
            A_2.u(columnCursor, e);
            throw e;
        }
        columnCursor.close();

        // Foreign keys, built from the first row of each key and the column mappings sharing its id
        Cursor foreignKeyCursor = connection.d("PRAGMA foreign_key_list(`LocalizationText`)");
        SetBuilder foreignKeys;
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            List mappings = ph.a_2.q(foreignKeyCursor);
            // ph.a_2.q reads from the same cursor. Rewinding to -1 makes the loop below start
            // again at the first row, whatever position q left it at.
            foreignKeyCursor.moveToPosition(-1);
            SetBuilder foreignKeyBuilder = new SetBuilder();
            while (foreignKeyCursor.moveToNext()) {
                // SQLite lists a multi-column foreign key as one row per column, with seq 0, 1 and
                // so on. Skipping nonzero seq keeps each key to a single entry.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList fromColumns = new ArrayList();
                ArrayList toColumns = new ArrayList();
                ArrayList matching = new ArrayList();
                for (Object mapping : mappings) {
                    if (((w2.e_2) mapping).b() == id) {
                        matching.add(mapping);
                    }
                }
                // Each matching mapping adds one entry to both lists, so the two lists stay
                // aligned by position.
                for (w2.e_2 mapping : (ArrayList<w2.e_2>) matching) {
                    fromColumns.add(mapping.a());
                    toColumns.add(mapping.c());
                }
                String table = foreignKeyCursor.getString(tableIndex);
                // A null table, on_delete or on_update value throws here and takes the catch path
                // below.
                Intrinsics.checkNotNullExpressionValue(table, "cursor.getString(tableColumnIndex)");
                String onDelete = foreignKeyCursor.getString(onDeleteIndex);
                Intrinsics.checkNotNullExpressionValue(onDelete, "cursor.getString(onDeleteColumnIndex)");
                String onUpdate = foreignKeyCursor.getString(onUpdateIndex);
                Intrinsics.checkNotNullExpressionValue(onUpdate, "cursor.getString(onUpdateColumnIndex)");
                foreignKeyBuilder.add(new w2.d_2(table, onDelete, onUpdate, fromColumns, toColumns));
            }
            foreignKeys = foreignKeyBuilder.i();
        } catch (Throwable e) {
            A_2.u(foreignKeyCursor, e);
            throw e;
        }
        foreignKeyCursor.close();

        // Indices created by statements; null when they cannot all be read
        Cursor indexCursor = connection.d("PRAGMA index_list(`LocalizationText`)");
        SetBuilder indices;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // If any of the three columns is missing, no rows are read.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                SetBuilder indexBuilder = new SetBuilder();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // Rows whose origin is not "c" are skipped, such as those SQLite creates for
                    // UNIQUE or PRIMARY KEY constraints.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    String name = indexCursor.getString(nameIndex);
                    // unique is true only when the column holds exactly 1.
                    boolean unique = indexCursor.getInt(uniqueIndex) == 1;
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    w2.g_2 index = ph.a_2.r(connection, name, unique);
                    // A single index that cannot be described ends the loop, and the whole set
                    // becomes null rather than partial.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indexBuilder.add(index);
                }
                indices = complete ? indexBuilder.i() : null;
            }
        } catch (Throwable e) {
            A_2.u(indexCursor, e);
            throw e;
        }
        indexCursor.close();

        // indices may be null here, so equals compares a null index set against the expected empty
        // one.
        h_2 existing = new h_2(columns, foreignKeys, indices);
        if (!expected.equals(existing)) {
            // The message embeds both descriptions through their string forms, with the expected
            // shape first and the found shape second.
            return new V_2(false, "LocalizationText(com.cytavex.androidside.data.local.db.LocalizationText).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new V_2(true, null);
    }
}
