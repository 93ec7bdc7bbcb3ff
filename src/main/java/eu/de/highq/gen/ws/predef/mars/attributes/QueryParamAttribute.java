/*
 * Holds one shared attribute instance named QueryParamAttribute in TYPE, and the private
 * constructor keeps any other instance from being made.
 */
package eu.de.highq.gen.ws.predef.mars.attributes;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The MARS attribute QueryParamAttribute, written as [QueryParam].
 */
public class QueryParamAttribute extends Attribute {

	public static final QueryParamAttribute TYPE = new QueryParamAttribute();

	private QueryParamAttribute() {
		super("QueryParamAttribute", null);
	}
}
