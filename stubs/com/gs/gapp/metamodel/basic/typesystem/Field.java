// Stand-in for the framework: a field of a complex type; it registers with its owner.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Field extends ModelElement {

	private final Type type;
	private boolean collection;

	public Field(String name, Type type, ComplexType owner) {
		super(name);
		this.type = type;
		owner.getFields().add(this);
	}

	public Type getType() {
		return type;
	}

	public boolean isCollection() {
		return collection;
	}

	public void setCollection(boolean collection) {
		this.collection = collection;
	}
}
