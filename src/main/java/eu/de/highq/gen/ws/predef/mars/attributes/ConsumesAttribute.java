package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute ConsumesAttribute, written as [Consumes].
 */
public class ConsumesAttribute extends Attribute {

	/**
	 * The one shared instance, with no unit. No others can be made.
	 */
	public static final ConsumesAttribute TYPE = new ConsumesAttribute();

	private ConsumesAttribute() {
		super("ConsumesAttribute", null);
	}
}
