package app.request2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

/**
 * A {@link Disposable} that cancels its job when the observed lifecycle is destroyed.
 */
public final class RequestDisposable implements Disposable {

    public final Lifecycle lifecycle;
    public final Job job;

    /**
     * Stores the lifecycle and job as given; the job is cancelled when the observed lifecycle
     * reports onDestroy.
     */
    public RequestDisposable(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    public void cancelJob() {
        // cancel the job with the default cause
        job.cancel(null);
    }

    @Override
    public void complete() {
        lifecycle.removeObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cancelJob();
    }

    /**
     * start and complete only pass this observer to the lifecycle; cancelling the job is left to
     * onDestroy.
     */
    @Override
    public void start() {
        lifecycle.addObserver(this);
    }
}
