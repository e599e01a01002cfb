/*
 * Callbacks for delivering either a loaded visitor or an error tagged with its source.
 */
package app.forum.visitor;

import com.quavovik.forum.bean.ForumVisitorBean;

import mvp.BaseView;

public interface ForumVisitorView extends BaseView {

    void showError(int from, String s);

    void showVisitor(ForumVisitorBean visitor);

}
