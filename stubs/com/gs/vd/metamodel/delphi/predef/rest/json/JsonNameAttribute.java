// Stand-in for the framework: Delphi's predefined attribute JSONNameAttribute (REST.Json.Types).
package com.gs.vd.metamodel.delphi.predef.rest.json;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

public class JsonNameAttribute extends Attribute {

	public static final JsonNameAttribute TYPE = new JsonNameAttribute();

	private JsonNameAttribute() {
		super("JSONNameAttribute", null);
	}
}
