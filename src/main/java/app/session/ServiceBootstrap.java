/*
 * Forwards an upload failure to the RouterService looked up through TheRouter, and does nothing
 * when the lookup returns null.
 */
package app.session;

import com.therouter.TheRouter;

import app.oss.upload.OssUploader;
import tracking.RouterService;

public final class ServiceBootstrap implements OssUploader.FailureCallback {
    @Override
    public void onFailure2() {
        RouterService service = TheRouter.get(RouterService.class);
        if (service != null) {
            service.onFailure();
        }
    }
}
