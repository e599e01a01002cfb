package app.lifecycle.scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cj.m_2;

import sh.a_2;
import sh.b_2;
import sh.d_2;
import sh.h_2;

/**
 * @Describe: 自定义生命周期
 */

public final class LifecycleScopeProvider implements d_2<Lifecycle.Event> {
    public final com.uber.autodispose.android.lifecycle.a_2 scopeProvider;
    public final a_2<Lifecycle.Event> correspondingEvents;
    /**
     * Default mapping that delegates to correspondingEvent.
     */
    public static final a_2<Lifecycle.Event> CORRESPONDING_EVENTS = (a_2) event -> {
        return mapEvent((Lifecycle.Event) event);
    };

    /**
     * correspondingEvents is stored as given; null is not checked.
     */
    public LifecycleScopeProvider(Lifecycle lifecycle, a_2<Lifecycle.Event> correspondingEvents) {
        this.scopeProvider = new com.uber.autodispose.android.lifecycle.a_2(lifecycle);
        this.correspondingEvents = correspondingEvents;
    }

    public static Lifecycle.Event mapEvent(Lifecycle.Event ev) {
        return correspondingEvent(ev);
    }

    /**
     * The scope ends at untilEvent, whatever the lifecycle state when subscribing.
     */
    public static LifecycleScopeProvider fromLifecycleEvent(Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        return create(lifecycle, new LifecycleScopeProvider.ConstantEventFunction(untilEvent));
    }

    public static LifecycleScopeProvider create(Lifecycle lifecycle, a_2<Lifecycle.Event> correspondingEvents) {
        return new LifecycleScopeProvider(lifecycle, correspondingEvents);
    }

    public static LifecycleScopeProvider fromLifecycleOwner(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return fromLifecycleEvent(owner.getLifecycle(), untilEvent);
    }


    /**
     * Maps the last event to the one ending the scope. Created ends at destroy, started at stop,
     * resumed at pause, and paused at stop. Any other event, such as ON_STOP, ON_DESTROY or
     * ON_ANY, throws, since no end event is left to wait for.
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
                throw new b_2("Lifecycle has ended! Last event was " + lastEvent);
        }
    }

    @Override
    public m_2 a() {
        return this.scopeProvider;
    }

    @Override
    public a_2<Lifecycle.Event> c() {
        return this.correspondingEvents;
    }

    @Override
    public cj.d_2 d() {
        return h_2.g(this);
    }

    @Override
    public Lifecycle.Event b() {
        this.scopeProvider.f();
        return this.scopeProvider.g();
    }

    public static class ConstantEventFunction implements a_2<Lifecycle.Event> {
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
