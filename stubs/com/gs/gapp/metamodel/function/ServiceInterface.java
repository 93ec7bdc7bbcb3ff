// Stand-in for the framework: a service interface made of function modules.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.LinkedHashSet;
import java.util.Set;

public class ServiceInterface extends ModelElement {

	private final Set<FunctionModule> functionModules = new LinkedHashSet<>();

	public ServiceInterface(String name) {
		super(name);
	}

	public Set<FunctionModule> getAllFunctionModules() {
		return functionModules;
	}
}
