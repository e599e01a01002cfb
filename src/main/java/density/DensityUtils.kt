package density

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.repository.CustomerListRepository
import listener.ActivityLifecycleListener
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Screen adaptation to the 375 dp design width: the application's resources, then those of every
 * activity created afterwards unless it implements CancelAdapt.
 */
object DensityUtils {
    private const val DESIGN_WIDTH_DP = 375f

    @JvmStatic
    fun init(app: Application, contract: CustomerListRepository) {
        AutoSizeCompat.autoConvertDensity(app.resources, DESIGN_WIDTH_DP, true)
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleListener() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is CancelAdapt) AutoSizeCompat.autoConvertDensity(activity.resources, DESIGN_WIDTH_DP, true)
            }
        })
    }
}
