/*
 * Inserts entities using a statement borrowed from SharedSqlStatement. Subclasses bind each
 * entity's columns before every executeInsert, and release always runs in finally.
 */
package room.statement;

import androidx.room.RoomDatabase;

import java.util.Iterator;

import sqlite.Statement;

public abstract class EntityInsertionAdapter<T> extends SharedSqlStatement {
    protected abstract void bind(Statement statement, T t);

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public final void insertAll(Iterable<? extends T> iterable) {
        Statement acquire = acquire();
        try {
            Iterator<? extends T> it = iterable.iterator();
            while (it.hasNext()) {
                // One statement is rebound for each item. If bind or an insert throws, the items
                // before it have already been executed. An empty iterable inserts nothing.
                bind(acquire, it.next());
                acquire.executeInsert();
            }
        } finally {
            release(acquire);
        }
    }

    public final void insert(T t) {
        Statement acquire = acquire();
        try {
            bind(acquire, t);
            acquire.executeInsert();
        } finally {
            release(acquire);
        }
    }

    public final void insertArray(T[] tArr) {
        Statement acquire = acquire();
        try {
            // A null array throws NullPointerException here, inside the try, so the statement is
            // still released.
            for (T t : tArr) {
                bind(acquire, t);
                acquire.executeInsert();
            }
        } finally {
            release(acquire);
        }
    }
}
