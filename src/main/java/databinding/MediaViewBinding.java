package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.quavovik.common.R;

/** View binding of media_view (a merge layout): the thumbnail and the video play mark of a MediaView. */
public final class MediaViewBinding implements ViewBinding {
    private final ViewGroup root;
    public final ImageFilterView mediaViewThumb;
    public final ImageView mediaViewVideoPlay;

    private MediaViewBinding(ViewGroup root, ImageFilterView mediaViewThumb, ImageView mediaViewVideoPlay) {
        this.root = root;
        this.mediaViewThumb = mediaViewThumb;
        this.mediaViewVideoPlay = mediaViewVideoPlay;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** A merge layout: its views always go into parent. */
    @NonNull
    public static MediaViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.media_view, parent);
        return new MediaViewBinding(parent, parent.findViewById(R.id.media_view_thumb), parent.findViewById(R.id.media_view_video_play));
    }
}
