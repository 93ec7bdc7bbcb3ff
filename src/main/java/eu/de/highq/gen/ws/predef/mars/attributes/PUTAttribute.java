package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute PUTAttribute, written as [PUT].
 */
public class PUTAttribute extends Attribute {

	/**
	 * The only instance, since the constructor is private; use TYPE everywhere.
	 */
	public static final PUTAttribute TYPE = new PUTAttribute();

	private PUTAttribute() {
		super("PUTAttribute", null);
	}
}
