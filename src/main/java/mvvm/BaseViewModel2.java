package mvvm;

import viewmodel.BaseViewModel;

/**
 * View model of the data-binding screens that talk to one repository: the subclass creates it in initRepository,
 * which runs when the view model is built, and reads it back through repository.
 */
public abstract class BaseViewModel2 extends BaseViewModel {
    public Object repository;

    public BaseViewModel2() {
        initRepository();
    }

    public abstract void initRepository();
}
