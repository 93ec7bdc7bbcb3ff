package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute OPTIONSAttribute, written as [OPTIONS].
 */
public class OPTIONSAttribute extends Attribute {

	/**
	 * The only instance, since the constructor is private; use TYPE everywhere.
	 */
	public static final OPTIONSAttribute TYPE = new OPTIONSAttribute();

	private OPTIONSAttribute() {
		super("OPTIONSAttribute", null);
	}
}
