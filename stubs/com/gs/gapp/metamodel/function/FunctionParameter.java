// Stand-in for the framework: a typed IN, OUT or INOUT parameter; it registers with its function.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.Type;

public class FunctionParameter extends ModelElement {

	private final Type type;
	private final ParameterType parameterType;
	private boolean collection;

	public FunctionParameter(String name, Type type, ParameterType parameterType, Function owner) {
		super(name);
		this.type = type;
		this.parameterType = parameterType;
		owner.getFunctionParameters().add(this);
	}

	public Type getType() {
		return type;
	}

	public ParameterType getParameterType() {
		return parameterType;
	}

	public boolean isCollection() {
		return collection;
	}

	public void setCollection(boolean collection) {
		this.collection = collection;
	}
}
