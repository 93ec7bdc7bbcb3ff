// Stand-in for the framework: a property of a Delphi class, read through a field.
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class Property extends Member {

	private final Type type;
	private ModelElementI fieldOrMethodForRead;

	public Property(String name, Type type, Clazz owner) {
		super(name, owner);
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	/**
	 * Makes the private field "F" + name that the property is read through.
	 */
	public Field createFieldForRead() {
		Field field = new Field("F" + getName(), type, getOwner());
		field.setVisibility(VisibilityDirective.PRIVATE);
		fieldOrMethodForRead = field;
		return field;
	}

	public ModelElementI getFieldOrMethodForRead() {
		return fieldOrMethodForRead;
	}
}
