// Stand-in for the framework: an attribute with its arguments, annotating a class, member or
// parameter; it registers with the annotated element. Null arguments are left out.
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.objectpascal.type.Attribute;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class AttributeUsage extends ModelElement {

	private final Attribute attribute;
	private final List<String> arguments;

	public AttributeUsage(Attribute attribute, ModelElementI annotatedElement, String... arguments) {
		super(attribute.getName());
		this.attribute = attribute;
		this.arguments = Arrays.stream(arguments).filter(Objects::nonNull).collect(Collectors.toList());
		((ModelElement) annotatedElement).getAnnotations().add(this);
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public List<String> getArguments() {
		return arguments;
	}
}
