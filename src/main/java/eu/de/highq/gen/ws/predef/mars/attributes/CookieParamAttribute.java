/*
 * Holds the single shared model element for this MARS attribute; the private constructor allows no
 * other instance and passes null as its second argument.
 */
package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute CookieParamAttribute, written as [CookieParam].
 */
public class CookieParamAttribute extends Attribute {

	public static final CookieParamAttribute TYPE = new CookieParamAttribute();

	private CookieParamAttribute() {
		super("CookieParamAttribute", null);
	}
}
