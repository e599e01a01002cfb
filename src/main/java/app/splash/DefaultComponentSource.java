/*
 * Empty ComponentSource implementation that SplashAdHelper assigns as its default factory.
 */
package app.splash;

public class DefaultComponentSource implements ComponentSource {
}
