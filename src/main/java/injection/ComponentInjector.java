package injection;

/**
 * Marker that the generated view-model key and resolver classes implement; it has no members.
 */
public interface ComponentInjector {
}
