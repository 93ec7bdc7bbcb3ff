// Stand-in for the framework: a type of the service model.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Type extends ModelElement {

	public Type(String name) {
		super(name);
	}
}
