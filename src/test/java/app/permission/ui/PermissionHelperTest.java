package app.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that asks for storage (to save a picture) when it already has it is answered at once,
 * without the explanation or the system request.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void grantedStorageIsAnsweredAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<Boolean> answers = new ArrayList<>();

        PermissionHelper.requestPermission(activity, "保存图片服务", answers::add);

        assertEquals(1, answers.size());
        assertEquals(Boolean.TRUE, answers.get(0));
    }
}
