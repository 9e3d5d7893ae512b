package unnamed;

/**
 * Builds clients of type T; the factories collect these.
 */
class ClientBuilder<T> {
}
