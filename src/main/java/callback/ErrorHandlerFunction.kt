package callback

import android.widget.ImageView
import com.quavovik.base.widget.bean.MultiImageBean

/** A tap on one image of a comment's image grid: its index, the grid's images and their views (for the shared-element preview). */
typealias ErrorHandlerFunction = (Int, List<MultiImageBean>, Array<ImageView?>) -> Unit
