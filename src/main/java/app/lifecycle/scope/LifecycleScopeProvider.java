/*
 * Adapts an AndroidX Lifecycle into an AutoDispose scope provider. The event stream and the
 * current event come from a wrapped AndroidLifecycleScopeProvider, and the event that ends a scope
 * comes from the supplied CorrespondingEventsFunction. requestScope passes this object to
 * LifecycleScopes, which reads peekLifecycle, maps the result through correspondingEvents, and
 * completes when lifecycle() emits that event. The owner-based and event-based factories wrap a
 * ConstantEventFunction, so their scopes always end at one chosen event.
 */
package app.lifecycle.scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleScopes;

/**
 * @Describe: 自定义生命周期
 */

public final class LifecycleScopeProvider implements com.uber.autodispose.lifecycle.LifecycleScopeProvider<Lifecycle.Event> {
    /**
     * Supplies the event stream and the current event, built from the same Lifecycle that the
     * constructor receives.
     */
    public final com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider scopeProvider;
    public final CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents;
    /**
     * Maps the current event to its ending event through correspondingEvent. The factories here
     * use ConstantEventFunction instead, so this mapping applies only when a caller passes it to
     * create.
     */
    public static final CorrespondingEventsFunction<Lifecycle.Event> CORRESPONDING_EVENTS = (CorrespondingEventsFunction) event -> {
        return mapEvent((Lifecycle.Event) event);
    };

    public LifecycleScopeProvider(Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents) {
        this.scopeProvider = com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle);
        this.correspondingEvents = correspondingEvents;
    }

    public static Lifecycle.Event mapEvent(Lifecycle.Event ev) {
        return correspondingEvent(ev);
    }

    public static LifecycleScopeProvider fromLifecycleEvent(Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        return create(lifecycle, new LifecycleScopeProvider.ConstantEventFunction(untilEvent));
    }

    public static LifecycleScopeProvider create(Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents) {
        return new LifecycleScopeProvider(lifecycle, correspondingEvents);
    }

    public static LifecycleScopeProvider fromLifecycleOwner(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return fromLifecycleEvent(owner.getLifecycle(), untilEvent);
    }


    /**
     * For example, a lifecycle last at ON_START ends at ON_STOP, and one at ON_PAUSE also ends at
     * ON_STOP. ON_STOP, ON_DESTROY and ON_ANY fall to default and throw LifecycleEndedException.
     */
    public static Lifecycle.Event correspondingEvent(Lifecycle.Event lastEvent) {
        switch(lastEvent) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            default:
                throw new LifecycleEndedException("Lifecycle has ended! Last event was " + lastEvent);
        }
    }

    @Override
    public Observable lifecycle() {
        return this.scopeProvider.lifecycle();
    }

    @Override
    public CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents() {
        return this.correspondingEvents;
    }

    @Override
    public io.reactivex.CompletableSource requestScope() {
        // LifecycleScopes maps peekLifecycle through correspondingEvents and completes once
        // lifecycle() emits the resulting event.
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    @Override
    public Lifecycle.Event peekLifecycle() {
        return this.scopeProvider.peekLifecycle();
    }

    public static class ConstantEventFunction implements CorrespondingEventsFunction<Lifecycle.Event> {
        public final Lifecycle.Event event;

        public ConstantEventFunction(Lifecycle.Event event) {
            this.event = event;
        }

        @Override
        public Lifecycle.Event apply(Lifecycle.Event lifecycleEvent) {
            return this.event;
        }
    }
}
