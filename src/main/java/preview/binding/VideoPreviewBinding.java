/*
 * Data-binding base class exposing a video preview layout's root ConstraintLayout and its
 * PreviewVideoView as final fields, both assigned once by the constructor from views the subclass
 * resolves.
 */
package preview.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.preview.views.PreviewVideoView;

public abstract class VideoPreviewBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final PreviewVideoView videoView;

  public VideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, PreviewVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.videoView = videoView;
  }
}
