package tracker;

/**
 * Counts how the app was entered in this process: starts from the launcher (trackStart, the
 * splash) and opens from a push (recordPush, app.session.PushReceiver).
 */
public final class AppTracker {
    private static final AppTracker INSTANCE = new AppTracker();

    private int starts;
    private int pushes;

    public static AppTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void trackStart(int count) {
        starts += count;
    }

    public synchronized void recordPush(int count) {
        pushes += count;
    }
}
