package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute PATCHAttribute, written as [PATCH].
 */
public class PATCHAttribute extends Attribute {

	/**
	 * The only instance, since the constructor is private; use TYPE everywhere.
	 */
	public static final PATCHAttribute TYPE = new PATCHAttribute();

	private PATCHAttribute() {
		super("PATCHAttribute", null);
	}
}
