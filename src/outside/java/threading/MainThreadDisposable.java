package threading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Disposable implementation that calls run() exactly once if disposed from any thread
 * but delivers that callback on the main thread.
 */
public abstract class MainThreadDisposable implements Disposable {
    /**
     * This is public, so setting it directly would suppress run() without going through dispose().
     */
    public final AtomicBoolean disposedFlag = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet makes concurrent or repeated dispose calls run the callback at most once.
        if (disposedFlag.compareAndSet(false, true)) {
            if (MainThreads.isMainThread()) {
                run();
            } else {
                // Off the main thread run() is only posted, so isDisposed() is already true before
                // the callback executes.
                AndroidSchedulers.mainThread().scheduleDirect(this::run);
            }
        }
    }

    public abstract void run();

    @Override
    public final boolean isDisposed() {
        return disposedFlag.get();
    }
}
