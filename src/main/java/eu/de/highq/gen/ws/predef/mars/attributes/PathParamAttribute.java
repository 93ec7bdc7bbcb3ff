package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute PathParamAttribute, written as [PathParam].
 */
public class PathParamAttribute extends Attribute {

	/**
	 * The only instance, since the constructor is private; use TYPE everywhere.
	 */
	public static final PathParamAttribute TYPE = new PathParamAttribute();

	private PathParamAttribute() {
		super("PathParamAttribute", null);
	}
}
