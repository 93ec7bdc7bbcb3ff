// Stand-in for the framework: a module holding functions, and types such as exception types.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.Module;

import java.util.LinkedHashSet;
import java.util.Set;

public class FunctionModule extends Module {

	private final Set<Function> functions = new LinkedHashSet<>();

	public FunctionModule(String name) {
		super(name);
	}

	public Set<Function> getFunctions() {
		return functions;
	}
}
