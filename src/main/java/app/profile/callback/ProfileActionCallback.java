/*
 * Callbacks for liking, sharing, reporting and deleting a ProfilePostBean, and for changes to an
 * image list. Every method except onPostDeleted also takes an int type.
 */
package app.profile.callback;

import android.widget.ImageView;

import com.quavovik.profile.bean.ProfilePostBean;

import java.util.List;

public interface ProfileActionCallback {
    void onPostLiked(int type, ProfilePostBean model);
    void onPostShared(int type, ProfilePostBean model);
    void onImagesChanged(int type, List imageIds, ImageView shareImage, ImageView[] images);
    void onPostReported(int type, ProfilePostBean model);
    void onPostDeleted(ProfilePostBean model);
}
