/*
 * Hands out one ReentrantLock per string key, shared by every NamedLock built with that key, plus
 * an optional KeyLock created per instance.
 */
package app.util.lock;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import profileinstaller.ProfileInstallerTask;

public final class NamedLock {
    public static final ProfileInstallerTask LOCK_POOL = new ProfileInstallerTask(13);
    public static final LinkedHashMap locksByKey = new LinkedHashMap();
    public final ReentrantLock lock;
    public final KeyLock keyLock;

    public NamedLock(String key, boolean useKeyLock) {
        ReentrantLock lock2;
        // The static map is read and filled only while holding LOCK_POOL's monitor, so two threads
        // asking for the same new key get a single lock.
        synchronized (LOCK_POOL) {
            LinkedHashMap locks = locksByKey;
            Object lock = locks.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(key, lock);
            }
            lock2 = (ReentrantLock) lock;
        }

        this.lock = lock2;
        this.keyLock = useKeyLock ? new KeyLock(key) : null;
    }
}
