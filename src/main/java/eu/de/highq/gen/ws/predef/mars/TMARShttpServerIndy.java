package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * The MARS class TMARShttpServerIndy, the MARS HTTP server based on Indy.
 */
public class TMARShttpServerIndy extends Clazz {

	/**
	 * The one shared instance, with no unit. The private constructor prevents any other.
	 */
	public static final TMARShttpServerIndy TYPE = new TMARShttpServerIndy();

	private TMARShttpServerIndy() {
		super("TMARShttpServerIndy", null);
	}
}
