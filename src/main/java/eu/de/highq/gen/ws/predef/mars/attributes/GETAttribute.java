package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute GETAttribute, written as [GET].
 */
public class GETAttribute extends Attribute {

	/**
	 * The one shared instance, with no unit. No others can be made.
	 */
	public static final GETAttribute TYPE = new GETAttribute();

	private GETAttribute() {
		super("GETAttribute", null);
	}
}
