// Stand-in for the framework: base of every model element. It holds the name, the documentation
// body, the element it was converted from, the elements converted from it, named options and the
// attribute usages that annotate it.
package com.gs.gapp.metamodel.basic;

import com.gs.gapp.metamodel.basic.options.OptionDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ModelElement implements ModelElementI {

	private final String name;
	private String body;
	private Object originatingElement;
	private final List<Object> extensionElements = new ArrayList<>();
	private final Map<String, List<String>> options = new LinkedHashMap<>();
	private final List<ModelElementI> annotations = new ArrayList<>();

	protected ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public Object getOriginatingElement() {
		return originatingElement;
	}

	public void setOriginatingElement(Object originatingElement) {
		this.originatingElement = originatingElement;
	}

	/**
	 * @return the first element of the given class found walking up the originating elements
	 */
	public <T> T getOriginatingElement(Class<T> clazz) {
		for (Object element = originatingElement; element != null;
				element = element instanceof ModelElement ? ((ModelElement) element).originatingElement : null) {
			if (clazz.isInstance(element)) {
				return clazz.cast(element);
			}
		}
		return null;
	}

	/**
	 * @return the last element of the originating chain, null when there is none
	 */
	public Object getRootOriginatingElement() {
		Object root = originatingElement;
		while (root instanceof ModelElement && ((ModelElement) root).originatingElement != null) {
			root = ((ModelElement) root).originatingElement;
		}
		return root;
	}

	public void addExtensionElement(Object element) {
		extensionElements.add(element);
	}

	public <T> T getSingleExtensionElement(Class<T> clazz) {
		return extensionElements.stream().filter(clazz::isInstance).map(clazz::cast).findFirst().orElse(null);
	}

	/**
	 * Sets an option; an option without values is present but has no value.
	 */
	public void addOption(String optionName, String... values) {
		options.put(optionName, new ArrayList<>(Arrays.asList(values)));
	}

	/**
	 * @return the option's values read as the given class, or null when the option is not set
	 */
	public OptionDefinition.OptionValue getOption(String optionName, Class<? extends Serializable> clazz) {
		List<String> values = options.get(optionName);
		return values == null ? null : new OptionDefinition.OptionValue(values, clazz);
	}

	/**
	 * @return the attribute usages that annotate this element, in creation order
	 */
	public List<ModelElementI> getAnnotations() {
		return annotations;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + name;
	}
}
