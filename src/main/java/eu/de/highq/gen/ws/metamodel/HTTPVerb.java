package eu.de.highq.gen.ws.metamodel;

/**
 * The HTTP verbs a resource method or REST client method can be called with.
 */
public enum HTTPVerb {
	/**
	 * Reordering these constants changes ordinal() and the order of values().
	 */
	GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH;
}
