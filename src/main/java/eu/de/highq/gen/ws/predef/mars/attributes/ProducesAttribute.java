package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute ProducesAttribute, written as [Produces].
 */
public class ProducesAttribute extends Attribute {

	/**
	 * The only instance, since the constructor is private; use TYPE everywhere.
	 */
	public static final ProducesAttribute TYPE = new ProducesAttribute();

	private ProducesAttribute() {
		super("ProducesAttribute", null);
	}
}
