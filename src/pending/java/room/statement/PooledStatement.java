/*
 * Pools holders that record bind arguments for a SQL string and later replay them onto a Program
 * through bindTo. acquire takes the smallest pooled instance whose capacity covers the requested
 * argument count, or builds a new one outside the lock. release puts the instance back, keyed by
 * its capacity, and trims the pool. The bind methods only record a type code and a value in
 * parallel arrays indexed from 1. Nothing reaches the target until bindTo runs.
 */
package room.statement;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.Program;
import sqlite.Query;

public class PooledStatement implements Query, Program {
    int bindCount;
    final int capacity;
    private final int[] bindTypes;
    final long[] longValues;
    final double[] doubleValues;
    final String[] stringValues;
    final byte[][] blobValues;
    private volatile String sql;
    static final TreeMap<Integer, PooledStatement> pool = new TreeMap<>();

    private PooledStatement(int i) {
        this.capacity = i;
        // Each array gets one extra slot so SQL argument indexes 1 to capacity can be used
        // directly. Slot 0 is never read.
        int i2 = i + 1;
        this.bindTypes = new int[i2];
        this.longValues = new long[i2];
        this.doubleValues = new double[i2];
        this.stringValues = new String[i2];
        this.blobValues = new byte[i2][];
    }

    // Reuses the smallest pooled statement with enough capacity, or creates a new one.
    public static PooledStatement acquire(String str, int i) {
        TreeMap<Integer, PooledStatement> treeMap = pool;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest key not below i. With capacities 3 and 8 in the
            // pool, a request for 5 takes the 8 and removes it, so two callers never hold the same
            // pooled instance.
            Map.Entry<Integer, PooledStatement> ceilingEntry = treeMap.ceilingEntry(i);
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                PooledStatement value = ceilingEntry.getValue();
                value.init(str, i);
                return value;
            }
        }
        // Reached when no pooled capacity is large enough. The new object has exactly i slots.
        PooledStatement pooledStatement = new PooledStatement(i);
        pooledStatement.init(str, i);
        return pooledStatement;
    }

    // Once the pool grows past 15 entries, drops the largest ones down to 10.
    private static void trimPool() {
        TreeMap<Integer, PooledStatement> treeMap = pool;
        if (treeMap.size() > 15) {
            // Runs only while release holds the pool lock. With 16 entries, the 6 largest keys are
            // removed, which leaves 10.
            int size = treeMap.size() - 10;
            Iterator<Integer> it = treeMap.descendingKeySet().iterator();
            while (true) {
                int i = size - 1;
                if (size > 0) {
                    it.next();
                    it.remove();
                    size = i;
                } else {
                    return;
                }
            }
        }
    }

    void init(String str, int i) {
        this.sql = str;
        // bindTo replays up to bindCount slots, not up to capacity.
        this.bindCount = i;
    }

    public void release() {
        TreeMap<Integer, PooledStatement> treeMap = pool;
        synchronized (treeMap) {
            // The pool is keyed by capacity, so releasing a second instance of the same capacity
            // replaces the first.
            treeMap.put(Integer.valueOf(this.capacity), this);
            trimPool();
        }
    }

    // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob.
    @Override
    public void bindTo(Program program) {
        for (int i = 1; i <= this.bindCount; i++) {
            int i2 = this.bindTypes[i];
            // A slot whose code is still 0, never bound since construction, matches no branch and
            // is not forwarded.
            if (i2 == 1) {
                program.bindNull(i);
            } else if (i2 == 2) {
                program.bindLong(i, this.longValues[i]);
            } else if (i2 == 3) {
                program.bindDouble(i, this.doubleValues[i]);
            } else if (i2 == 4) {
                program.bindString(i, this.stringValues[i]);
            } else if (i2 == 5) {
                program.bindBlob(i, this.blobValues[i]);
            }
        }
    }

    /**
     * This does nothing. An instance goes back to the pool only through release.
     */
    @Override
    public void close() {
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bindNull(int i) {
        // Only the type code changes. Any older value in the other arrays stays but is ignored,
        // because bindTo chooses what to read by the code.
        this.bindTypes[i] = 1;
    }

    @Override
    public void bindDouble(int i, double d) {
        this.bindTypes[i] = 3;
        this.doubleValues[i] = d;
    }

    @Override
    public void bindLong(int i, long j) {
        // Each bind method accepts indexes 0 to capacity. A larger index throws
        // ArrayIndexOutOfBoundsException.
        this.bindTypes[i] = 2;
        this.longValues[i] = j;
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        this.bindTypes[i] = 5;
        this.blobValues[i] = bArr;
    }

    @Override
    public void bindString(int i, String str) {
        this.bindTypes[i] = 4;
        this.stringValues[i] = str;
    }
}
