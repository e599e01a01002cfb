package reactive;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** The cold Observable a request's execute() returns: each subscription sends the request once. */
public class ObservableCall<T> extends Observable<T> {
    private final Observable<T> source;

    public ObservableCall(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
