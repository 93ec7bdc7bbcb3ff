// Stand-in for the framework: a Delphi constructor.
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class Constructor extends Method {

	public Constructor(String name, Clazz owner, Parameter... parameters) {
		super(name, owner, parameters);
	}
}
