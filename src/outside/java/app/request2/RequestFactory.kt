/*
 * Turns an ImageRequest and a target size into the decoding Options, and also builds error results
 * and lifecycle-bound disposables. createOptions uses isConfigSupported, then isHardwareValid
 * (which calls isConfigValid), to decide whether the requested bitmap config survives or falls
 * back to ARGB_8888. It disables the memory cache when logger.isOnline is false, and uses FIT
 * scaling when either dimension is undefined. Hardware checks go through a HardwareBitmapService
 * built from the hardware constructor argument.
 */
package app.request2

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import coil.ImageLoader
import coil.util.HardwareBitmapService
import coil.util.Logger
import coil.util.SystemCallbacks
import coil.util.VALID_TRANSFORMATION_CONFIGS
import coil.util.allowInexactSize
import coil.util.isHardware
import kotlinx.coroutines.Job
import app.size.Dimension
import app.size.Scale
import app.size.Size

internal class RequestFactory(
    private val imageLoader: ImageLoader,
    private val logger: SystemCallbacks,
    hardware: Logger
) {

    private val hardwareSupport = HardwareBitmapService(hardware)

    /**
     * Return 'true' if hardware allowed for the options */
    fun isHardwareAllowed(options: app.request2.Options): Boolean =
        !options.config.isHardware || hardwareSupport.allowHardwareWorkerThread()

    /**
     * A NullRequestDataException shows the fallback drawable, or the error drawable if no fallback
     * is set; any other throwable shows the error drawable.
     */
    fun createErrorResult(request: app.request2.ImageRequest, throwable: Throwable) = app.request2.ErrorResult(
        drawable = if (throwable is NullRequestDataException) {
            request.fallback ?: request.error
        } else {
            request.error
        },
        request = request,
        throwable = throwable
    )

    /**
     * Return 'true' if the request is configured correctly for the config. */
    fun isConfigValid(request: app.request2.ImageRequest, config: Bitmap.Config): Boolean {
        // A non-hardware config is always valid. A hardware config is valid only if the request
        // allows hardware bitmaps.
        return if (!config.isHardware) {
            true
        } else if (!request.allowHardware) {
            false
        } else {
            request.target
            true
        }
    }

    /**
     * Return 'true' if the request's bitmap config can be used for this size. */
    fun isHardwareValid(request: app.request2.ImageRequest, size: app.size.Size): Boolean {
        // A hardware config must also pass allowHardwareMainThread for this size; any other config
        // passes.
        return if (!request.bitmapConfig.isHardware) {
            true
        } else {
            isConfigValid(request = request, config = request.bitmapConfig) &&
                hardwareSupport.allowHardwareMainThread(size)
        }
    }

    /**
     * Return 'true' if the requested image's config is supported. */
    fun isConfigSupported(request: app.request2.ImageRequest): Boolean =
        request.transformations.isEmpty() || request.bitmapConfig in VALID_TRANSFORMATION_CONFIGS

    /**
     * Create and return the [app.request2.Options] to use for this request. */
    fun createOptions(request: app.request2.ImageRequest, size: app.size.Size): app.request2.Options {
        // For example, a request with transformations whose bitmapConfig is not in
        // VALID_TRANSFORMATION_CONFIGS decodes as ARGB_8888, whatever hardware support exists.
        val config = if (!isConfigSupported(request) || !isHardwareValid(request = request, size = size)) {
            Bitmap.Config.ARGB_8888
        } else {
            request.bitmapConfig
        }
        // When isOnline is false, memory caching is turned off for this load whatever the request
        // asked for.
        val memoryCachePolicy = if (logger.isOnline) {
            request.memoryCachePolicy
        } else {
            app.request2.CachePolicy.DISABLED
        }
        // An undefined dimension always scales to fit.
        val scale = if (size.width != Dimension.Undefined && size.height != Dimension.Undefined) {
            request.scale
        } else {
            Scale.FIT
        }
        // RGB_565 conversion needs conversion to be allowed, no transformations, and a final
        // config other than ALPHA_8.
        val allowRgb565 = request.allowConversionToBitmap && request.transformations.isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // The arguments are positional, so their order must match the Options parameter list, with
        // memoryCachePolicy last.
        return app.request2.Options(
            request.context,
            config,
            request.colorSpace,
            size,
            scale,
            request.allowInexactSize,
            allowRgb565,
            request.networkCachePolicy,
            request.diskCachePolicy,
            request.headers,
            request.tags,
            request.parameters,
            request.diskCacheKey,
            request.fileSystem,
            memoryCachePolicy
        )
    }

    /**
     * Create the [Disposable] for `request` and `job`. */
    fun createDelegate(request: app.request2.ImageRequest, job: Job): Disposable {
        // The returned disposable ties the load job to the request's lifecycle.
        val lifecycle: Lifecycle = request.lifecycle
        request.target
        return RequestDisposable(lifecycle, job)
    }
}
