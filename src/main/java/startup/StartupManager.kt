package startup

/**
 * The start state of this process, set once by CommonModuleInit: whether it is the app's first
 * launch (BaseApplication.firstLaunch).
 */
class StartupManager private constructor() {
    var isFirstLaunch = false
        private set

    fun init(firstLaunch: Boolean) {
        isFirstLaunch = firstLaunch
    }

    companion object {
        private val instance = StartupManager()

        fun getInstance() = instance
    }
}
