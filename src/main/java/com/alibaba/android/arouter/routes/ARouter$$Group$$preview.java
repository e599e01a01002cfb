/*
 * Adds four ACTIVITY routes of the preview group to the supplied map, under the keys Image,
 * SingleImage, Video and Media.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.preview.PreviewImageActivity;
import com.quavovik.preview.PreviewVideoActivity;
import com.quavovik.preview.SingleImageActivity;

import java.util.Map;

public class ARouter$$Group$$preview implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Image and SingleImage are separate keys for separate classes, PreviewImageActivity and
        // SingleImageActivity. A lookup chooses between them by exact key.
        atlas.put("/preview/Image", RouteMeta.build(RouteType.ACTIVITY, PreviewImageActivity.class, "/preview/image", "preview", null, -1, Integer.MIN_VALUE));
        atlas.put("/preview/SingleImage", RouteMeta.build(RouteType.ACTIVITY, SingleImageActivity.class, "/preview/singleimage", "preview", null, -1, Integer.MIN_VALUE));
        atlas.put("/preview/Video", RouteMeta.build(RouteType.ACTIVITY, PreviewVideoActivity.class, "/preview/video", "preview", null, -1, Integer.MIN_VALUE));
        // The media entry names PreviewMediaActivity by its full name, although it is in the same
        // package as the imported classes above.
        atlas.put("/preview/Media", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.preview.PreviewMediaActivity.class, "/preview/media", "preview", null, -1, Integer.MIN_VALUE));
    }
}
