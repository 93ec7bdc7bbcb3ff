// Stand-in for the framework: a primitive type known by its name (String, Integer, Long, Boolean,
// Double, DateTime ...).
package com.gs.gapp.metamodel.basic.typesystem;

public class PrimitiveType extends Type {

	public PrimitiveType(String name) {
		super(name);
	}
}
