package unnamed;

/**
 * What a service graph hands out.
 */
interface Service {
}
