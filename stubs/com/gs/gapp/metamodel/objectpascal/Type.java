// Stand-in for the framework: a Delphi type, written by its name.
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElement;

public abstract class Type extends ModelElement {

	protected Type(String name) {
		super(name);
	}
}
