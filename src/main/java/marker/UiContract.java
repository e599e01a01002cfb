package marker;

/**
 * Marks the MVI contract types (UIState, UIAction, UIEvent) that screens implement; it has no members.
 */
public @interface UiContract {
}
