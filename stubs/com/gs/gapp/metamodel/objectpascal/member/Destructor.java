// Stand-in for the framework: a Delphi destructor.
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class Destructor extends Method {

	public Destructor(String name, Clazz owner) {
		super(name, owner);
	}
}
