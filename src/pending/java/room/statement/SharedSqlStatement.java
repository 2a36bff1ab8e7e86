/*
 * Hands out one lazily compiled Statement for reuse, guarded by an atomic in-use flag, so every
 * acquire must be paired with a release. While the cached statement is held, other callers get
 * freshly compiled statements. release clears the flag only when it is given the cached statement.
 */
package room.statement;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.Statement;

public abstract class SharedSqlStatement {
    private volatile Statement cachedStatement;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private final RoomDatabase database;

    protected abstract String createQuery();

    public SharedSqlStatement(RoomDatabase database) {
        this.database = database;
    }

    protected void assertNotMainThread() {
        this.database.assertNotMainThread();
    }

    private Statement createStatement() {
        return this.database.compileStatement(createQuery());
    }

    // The cached statement is handed out to one user at a time; others get a fresh one.
    private Statement obtainStatement(boolean z) {
        if (z) {
            // Only the caller that won the flag reaches this branch, so the lazy creation is not
            // raced.
            if (this.cachedStatement == null) {
                this.cachedStatement = createStatement();
            }
            return this.cachedStatement;
        }
        return createStatement();
    }

    public Statement acquire() {
        assertNotMainThread();
        // compareAndSet succeeds only when the flag was false, and that caller claims the cached
        // statement.
        return obtainStatement(this.inUse.compareAndSet(false, true));
    }

    public void release(Statement statement) {
        // A statement compiled for a concurrent caller is not the cached one, so releasing it
        // leaves the flag unchanged.
        if (statement == this.cachedStatement) {
            this.inUse.set(false);
        }
    }
}
