package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute FormParamAttribute, written as [FormParam].
 */
public class FormParamAttribute extends Attribute {

	/**
	 * The one shared instance, with no unit. No others can be made.
	 */
	public static final FormParamAttribute TYPE = new FormParamAttribute();

	private FormParamAttribute() {
		super("FormParamAttribute", null);
	}
}
