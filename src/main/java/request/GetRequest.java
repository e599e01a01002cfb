package request;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/** A GET whose params go in the query string. */
public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Observable<ResponseBody> send() {
        return service().get(url, headers, params);
    }
}
