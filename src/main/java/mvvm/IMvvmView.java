package mvvm;

/** Marks the screens (activities, fragments) that show a view model's loading and results. */
public interface IMvvmView {
}
