// Stand-in for the framework: a function of a function module; it registers with its module.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.ArrayList;
import java.util.List;

public class Function extends ModelElement {

	private final List<FunctionParameter> functionParameters = new ArrayList<>();

	public Function(String name, FunctionModule owner) {
		super(name);
		owner.getFunctions().add(this);
	}

	public List<FunctionParameter> getFunctionParameters() {
		return functionParameters;
	}
}
