/*
 * Holds one shared attribute instance named HeaderParamAttribute in TYPE, and the private
 * constructor keeps any other instance from being made.
 */
package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute HeaderParamAttribute, written as [HeaderParam].
 */
public class HeaderParamAttribute extends Attribute {

	public static final HeaderParamAttribute TYPE = new HeaderParamAttribute();

	private HeaderParamAttribute() {
		super("HeaderParamAttribute", null);
	}
}
