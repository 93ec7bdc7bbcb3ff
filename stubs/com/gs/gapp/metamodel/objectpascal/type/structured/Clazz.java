// Stand-in for the framework: a Delphi class with its parent and members; it registers with its
// unit when it has one.
package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Member;
import com.gs.gapp.metamodel.objectpascal.member.Property;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Clazz extends Type {

	private final Unit declaringUnit;
	private Clazz parent;
	private final List<Member> members = new ArrayList<>();

	public Clazz(String name, Unit unit) {
		super(name);
		this.declaringUnit = unit;
		if (unit != null) {
			unit.getClasses().add(this);
		}
	}

	public Unit getDeclaringUnit() {
		return declaringUnit;
	}

	public Clazz getParent() {
		return parent;
	}

	public void setParent(Clazz parent) {
		this.parent = parent;
	}

	public List<Member> getMembers() {
		return members;
	}

	public Property getProperty(String name) {
		return getProperties().stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
	}

	/**
	 * @return the properties with one of the given visibilities, all of them when none is given
	 */
	public Set<Property> getProperties(VisibilityDirective... visibilities) {
		Set<Property> result = new LinkedHashSet<>();
		members.stream().filter(Property.class::isInstance).map(Property.class::cast)
				.filter(p -> visibilities.length == 0 || Arrays.asList(visibilities).contains(p.getVisibility()))
				.forEach(result::add);
		return result;
	}
}
