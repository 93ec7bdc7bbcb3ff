// Stand-in for the framework: base of the class members (fields, properties, methods); it
// registers with its class. A member without a visibility is public.
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public abstract class Member extends ModelElement {

	private final Clazz owner;
	private VisibilityDirective visibility = VisibilityDirective.PUBLIC;
	private boolean strict;

	protected Member(String name, Clazz owner) {
		super(name);
		this.owner = owner;
		owner.getMembers().add(this);
	}

	public Clazz getOwner() {
		return owner;
	}

	public VisibilityDirective getVisibility() {
		return visibility;
	}

	public void setVisibility(VisibilityDirective visibility) {
		this.visibility = visibility;
	}

	public boolean isStrict() {
		return strict;
	}

	public void setSctrict(boolean strict) {
		this.strict = strict;
	}
}
