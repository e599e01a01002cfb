package app.splash;

/**
 * Where SplashAdHelper takes its parts from (factory); DefaultComponentSource is the one in use.
 */
public interface ComponentSource {
}
