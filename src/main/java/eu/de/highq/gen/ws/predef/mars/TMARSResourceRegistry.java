package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * The MARS class TMARSResourceRegistry, the MARS registry of resource classes.
 */
public class TMARSResourceRegistry extends Clazz {

	/**
	 * The one shared instance, with no unit. The private constructor prevents any other.
	 */
	public static final TMARSResourceRegistry TYPE = new TMARSResourceRegistry();

	private TMARSResourceRegistry() {
		super("TMARSResourceRegistry", null);
	}
}
