package eu.de.highq.gen.ws.metamodel.client;

import eu.de.highq.gen.ws.metamodel.HTTPVerb;

/**
 * A method of a REST client class, calling the service with an HTTP verb.
 */
public interface RestClientMethodI {

	/**
	 * Unlike ResourceMethodI, this is not a ModelElementI and declares no getParameters.
	 */
	void setHttpVerb(HTTPVerb httpVerb);

	HTTPVerb getHttpVerb();
}
