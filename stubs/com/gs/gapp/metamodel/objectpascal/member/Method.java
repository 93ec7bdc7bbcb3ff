// Stand-in for the framework: a Delphi method without result (a procedure), with its parameters,
// directives and the lines of its default implementation.
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.MethodDirective;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Method extends Member {

	private final List<Parameter> parameters;
	private final List<MethodDirective> directives = new ArrayList<>();
	private final List<String> defaultImplementation = new ArrayList<>();

	public Method(String name, Clazz owner, Parameter... parameters) {
		super(name, owner);
		this.parameters = new ArrayList<>(Arrays.asList(parameters));
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

	public void addDirective(MethodDirective directive) {
		directives.add(directive);
	}

	public List<MethodDirective> getDirectives() {
		return directives;
	}

	public void addToDefaultImplementation(String line) {
		defaultImplementation.add(line);
	}

	public List<String> getDefaultImplementation() {
		return defaultImplementation;
	}
}
