/*
 * Turns an Android resource id into an android.resource Uri that names the app package and the id.
 * It returns null when the id does not resolve in the context's resources.
 */
package app.converters;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import app.request2.Options;

public final class ResourceIdLoader implements ModelConverter {

  @Override
  public Object convert(Object data, Options options) {
    // Any Number is accepted, so Integer or Long ids both work; intValue truncates a long to its
    // low 32 bits.
    return toUri(((Number) data).intValue(),options);
  }
  public final boolean resourceExists(int resourceId, Context context) {
    boolean exists = false;
    try {
      // getResourceEntryName throws NotFoundException for an unknown id; catching it leaves exists
      // false.
      exists = context.getResources().getResourceEntryName(resourceId) != null;
    } catch (Resources.NotFoundException ignored) {
      // Do nothing.
    }
    return exists;
  }

  public Uri toUri(int resourceId,Options options) {
    // If we can't resolve the Uri, return null.
    if (!resourceExists(resourceId,options.getContext())) {
      return null;
    }

    return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
            + options.getContext().getPackageName()
            + '/' + resourceId);
  }
}
