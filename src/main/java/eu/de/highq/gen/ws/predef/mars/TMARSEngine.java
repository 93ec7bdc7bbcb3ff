package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * The MARS class TMARSEngine, the MARS engine that hosts the applications.
 */
public class TMARSEngine extends Clazz {

	/**
	 * The one shared instance, with no unit. No others can be made.
	 */
	public static final TMARSEngine TYPE = new TMARSEngine();

	private TMARSEngine() {
		super("TMARSEngine", null);
	}
}
