// Stand-in for the framework: a type made of fields.
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.ArrayList;
import java.util.List;

public class ComplexType extends Type {

	private final List<Field> fields = new ArrayList<>();

	public ComplexType(String name) {
		super(name);
	}

	public List<Field> getFields() {
		return fields;
	}
}
