// Stand-in for the framework: a module holding model elements.
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashSet;
import java.util.Set;

public class Module extends ModelElement {

	private final Set<Object> elements = new LinkedHashSet<>();

	public Module(String name) {
		super(name);
	}

	public void addElement(Object element) {
		elements.add(element);
	}

	public <T> Set<T> getElements(Class<T> clazz) {
		Set<T> result = new LinkedHashSet<>();
		elements.stream().filter(clazz::isInstance).map(clazz::cast).forEach(result::add);
		return result;
	}
}
