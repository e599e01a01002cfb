package tabs;

/**
 * Receives the tab bar's selection changes; TabBarDelegate keeps one next to the bar it forwards to.
 */
public interface TabSelectListener {
}
