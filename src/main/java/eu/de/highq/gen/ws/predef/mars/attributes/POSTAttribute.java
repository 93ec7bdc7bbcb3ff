package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute POSTAttribute, written as [POST].
 */
public class POSTAttribute extends Attribute {

	/**
	 * The only instance, since the constructor is private; use TYPE everywhere.
	 */
	public static final POSTAttribute TYPE = new POSTAttribute();

	private POSTAttribute() {
		super("POSTAttribute", null);
	}
}
