package memberbrowse;

public abstract class MemberBrowseListViewModelKey {
  /**
   * The view model's key: its fully qualified class name.
   */
  public static String provide() {
    return "com.quavovik.member.ui.browse.list.MemberBrowseListViewModel";
  }
}
