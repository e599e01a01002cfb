/*
 * Posts the string argument as a JSON body to the given URL through the shared HttpClient.
 */
package app.wordcheck;

import http.HttpClient;

import okhttp3.ResponseBody;

import reactive.ObservableCall;

public class WordCheckServiceImpl implements WordCheckService {

    @Override
    public ObservableCall<ResponseBody> checkWord(String url, String wordProject) {

        return HttpClient.getInstance().post(url).jsonBody(wordProject).execute();
    }
}
