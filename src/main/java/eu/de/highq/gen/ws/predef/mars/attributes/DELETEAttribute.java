package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute DELETEAttribute, written as [DELETE].
 */
public class DELETEAttribute extends Attribute {

	/**
	 * The one shared instance, with no unit. No others can be made.
	 */
	public static final DELETEAttribute TYPE = new DELETEAttribute();

	private DELETEAttribute() {
		super("DELETEAttribute", null);
	}
}
