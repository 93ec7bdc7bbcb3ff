package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute BodyParamAttribute, written as [BodyParam].
 */
public class BodyParamAttribute extends Attribute {

	/**
	 * The one shared instance, with no unit. No others can be made.
	 */
	public static final BodyParamAttribute TYPE = new BodyParamAttribute();

	private BodyParamAttribute() {
		super("BodyParamAttribute", null);
	}
}
