package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute HEADAttribute, written as [HEAD].
 */
public class HEADAttribute extends Attribute {

	/**
	 * The one shared instance, with no unit. No others can be made.
	 */
	public static final HEADAttribute TYPE = new HEADAttribute();

	private HEADAttribute() {
		super("HEADAttribute", null);
	}
}
