package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute PathAttribute, written as [Path].
 */
public class PathAttribute extends Attribute {

	/**
	 * The only instance, since the constructor is private; use TYPE everywhere.
	 */
	public static final PathAttribute TYPE = new PathAttribute();

	private PathAttribute() {
		super("PathAttribute", null);
	}
}
