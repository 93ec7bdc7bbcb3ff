// Stand-in for the framework: a Delphi method with a result type.
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class Function extends Method {

	private final Type returnType;

	public Function(String name, Clazz owner, Type returnType, Parameter... parameters) {
		super(name, owner, parameters);
		this.returnType = returnType;
	}

	public Type getReturnType() {
		return returnType;
	}
}
