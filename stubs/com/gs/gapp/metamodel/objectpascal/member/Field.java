// Stand-in for the framework: a field of a Delphi class.
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class Field extends Member {

	private final Type type;

	public Field(String name, Type type, Clazz owner) {
		super(name, owner);
		this.type = type;
	}

	public Type getType() {
		return type;
	}
}
