// Stand-in for the framework: a Delphi unit with its used units, classes and initialization
// statements.
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Unit extends ModelElement {

	private final Namespace namespace;
	private final List<UnitUsage> uses = new ArrayList<>();
	private final Set<Clazz> classes = new LinkedHashSet<>();
	private final List<String> initializationStatements = new ArrayList<>();

	public Unit(String name, Namespace namespace) {
		super(name);
		this.namespace = namespace;
	}

	public String getQualifiedName() {
		return namespace == null ? getName() : namespace.getName() + "." + getName();
	}

	public void addUse(UnitUsage unitUsage) {
		uses.add(unitUsage);
	}

	public List<UnitUsage> getUses() {
		return uses;
	}

	public Set<Clazz> getClasses() {
		return classes;
	}

	public void addInitializationStatement(String statement) {
		initializationStatements.add(statement);
	}

	public List<String> getInitializationStatements() {
		return initializationStatements;
	}
}
