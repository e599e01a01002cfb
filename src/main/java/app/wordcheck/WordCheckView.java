/*
 * Receives a word check's success, or its failure with a request id.
 */
package app.wordcheck;

import mvp.BaseView;

public interface WordCheckView extends BaseView {

    void showSuccess();

    void showError(int requestId, String msg);
}
