// Stand-in for the framework: the namespace that qualifies a unit's name.
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Namespace extends ModelElement {

	public Namespace(String name) {
		super(name);
	}
}
