/*
 * Declares the word check request, which returns the raw response body.
 */
package app.wordcheck;

import okhttp3.ResponseBody;

import reactive.ObservableCall;

public interface WordCheckService {

    ObservableCall<ResponseBody> checkWord(String url, String wordProject);
}
