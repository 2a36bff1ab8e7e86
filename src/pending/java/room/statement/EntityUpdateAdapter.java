/*
 * Runs an update or delete for entities on a statement borrowed from SharedSqlStatement and
 * reports how many rows were affected.
 */
package room.statement;

import androidx.room.RoomDatabase;

import java.util.Iterator;

import sqlite.Statement;

public abstract class EntityUpdateAdapter<T> extends SharedSqlStatement {
    protected abstract void bind(Statement statement, T t);

    public EntityUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public final int updateAndCount(T t) {
        Statement acquire = acquire();
        try {
            bind(acquire, t);
            // Returns the affected-row count reported by executeUpdateDelete for this single bind.
            return acquire.executeUpdateDelete();
        } finally {
            release(acquire);
        }
    }

    public final int updateAllAndCount(Iterable<? extends T> iterable) {
        Statement acquire = acquire();
        try {
            int i = 0;
            Iterator<? extends T> it = iterable.iterator();
            while (it.hasNext()) {
                bind(acquire, it.next());
                // Adds up the per-entity counts. Updates touching 1, 0 and 1 rows return 2, and an
                // empty iterable returns 0.
                i += acquire.executeUpdateDelete();
            }
            return i;
        } finally {
            release(acquire);
        }
    }
}
