package tracking;

/**
 * The TheRouter service that startup.SplashOssTaskStarter provides: ServiceBootstrap calls onFailure when an
 * OSS upload fails, which enqueues the splash OSS work again.
 */
public interface RouterService {
    void enqueueSplashOssWork();

    default void onFailure() {
        enqueueSplashOssWork();
    }
}
