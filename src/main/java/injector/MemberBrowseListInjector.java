/*
 * Declares one method that receives a MemberBrowseListFragment to inject.
 */
package injector;

import com.quavovik.member.ui.browse.list.MemberBrowseListFragment;

public interface MemberBrowseListInjector {
  void injectMemberBrowseListFragment(MemberBrowseListFragment memberBrowseListFragment);
}
