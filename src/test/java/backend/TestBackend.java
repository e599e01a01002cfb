package backend;

import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import com.blankj.utilcode.util.ClickUtils;

import com.quavovik.network.coroutines.HttpClient;

import config.ApiConfig;
import network.RetrofitClient;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.coroutines.ContinuationInterceptor;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Starts the stand-in back end for a test where the app reaches it: on the base URL setting (sport.baseUrl). */
public final class TestBackend {
    private TestBackend() {}

    /** The work handed to Rx's io threads to run now (a screen's loads off the main thread) that has not yet ended. */
    private static final AtomicInteger ioWork = new AtomicInteger();

    /**
     * The first call of a run picks a free port for sport.baseUrl; the app's APIs, built on first use, keep that base
     * URL, so every test of the run serves the same one. A device has an ANDROID_ID, which the app's header
     * interceptor sends as the client id.
     */
    public static StubBackend start() throws Exception {
        if (System.getProperty("sport.baseUrl") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("sport.baseUrl", "http://127.0.0.1:" + free.getLocalPort());
            }
        }
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        StubBackend backend = new StubBackend(Paths.get("stubs/backend/data")) {
            /**
             * Lets the app's requests on the way end first: one still running while Robolectric resets the app
             * between tests calls into it from its own thread.
             */
            @Override
            public void stop() {
                awaitRequestsEnded();
                super.stop();
            }
        };
        backend.start(URI.create(ApiConfig.BASE_URL).getPort());
        countIoWork();
        resumeComposeDispatcher();
        // UtilCodeX's global click debouncing takes taps again on a message it posts a second after a tap, which
        // Robolectric drops when a test ends within that second: every later screen would ignore its taps.
        Field clicks = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        return backend;
    }

    /**
     * Compose runs its snapshot notices and frames on one dispatcher for the whole run (AndroidUiDispatcher.Main);
     * Robolectric drops the main looper's messages and the choreographer's callbacks between tests, so a dispatch an
     * earlier test left posted never comes and that dispatcher waits for it for good (no state change recomposes).
     * Its callback is run at each test's start, as the dropped frame would have run it.
     */
    private static void resumeComposeDispatcher() throws Exception {
        Object main = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((Choreographer.FrameCallback) callback.get(main)).doFrame(System.nanoTime());
    }

    /** Waits, at most 3 s, until neither of the app's HTTP clients (RetrofitClient's, HttpClient's) runs a call. */
    private static void awaitRequestsEnded() {
        Dispatcher rx = ((OkHttpClient) RetrofitClient.getInstance().retrofit().callFactory()).dispatcher();
        Dispatcher coroutines = HttpClient.INSTANCE.defaultClient().dispatcher();
        long end = System.currentTimeMillis() + 3_000;
        while ((rx.runningCallsCount() > 0 || coroutines.runningCallsCount() > 0) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Counts the work that Schedulers.io() is handed to run now, on its own threads, until it has run (awaitIo). */
    public static void countIoWork() {
        ioWork.set(0); // none left over from an earlier test's work that was dropped before it ran
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        if (delay > 0) return worker.schedule(run, delay, unit);
                        ioWork.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                ioWork.decrementAndGet();
                            }
                        }, 0, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    /** Runs the main looper until the screen's loads on Rx's io threads have ended and their results have come. */
    public static void awaitIo() {
        await(() -> ioWork.get() <= 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper (view-model coroutines) until the condition holds, at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
