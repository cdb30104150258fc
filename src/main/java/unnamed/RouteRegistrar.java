package unnamed;

/**
 * Registers an action for a content type together with that route's metadata.
 */
public interface RouteRegistrar {
    void register(ContentType2 contentType, RouteMetadata metadata, qv3 action);
}
