// Stand-in for the framework: a Delphi attribute class, written without its "Attribute" suffix.
package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class Attribute extends Clazz {

	public Attribute(String name, Unit unit) {
		super(name, unit);
	}
}
