package mvp;

import com.uber.autodispose.AutoDisposeConverter;

/** What every presenter screen offers its presenter: the converter that ties requests to its lifecycle. */
public interface BaseView {

    <T> AutoDisposeConverter<T> bindAutoDispose();

    /** The same converter, under the names some presenters call it by. */
    default <T> AutoDisposeConverter<T> getScopeProvider() {
        return bindAutoDispose();
    }

    default <T> AutoDisposeConverter<T> scopeProvider() {
        return bindAutoDispose();
    }

    default <T> AutoDisposeConverter<T> bindLifecycle() {
        return bindAutoDispose();
    }

    default <T> AutoDisposeConverter<T> autoDisposeConverter() {
        return bindAutoDispose();
    }
}
