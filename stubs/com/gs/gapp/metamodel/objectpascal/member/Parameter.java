// Stand-in for the framework: a parameter of a Delphi method.
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.objectpascal.ParameterKeyword;
import com.gs.gapp.metamodel.objectpascal.Type;

import java.util.Set;

public class Parameter extends ModelElement {

	private final Type type;
	private final Set<ParameterKeyword> keywords;
	private final String defaultValue;

	public Parameter(String name, Type type, Set<ParameterKeyword> keywords) {
		this(name, type, keywords, null);
	}

	public Parameter(String name, Type type, Set<ParameterKeyword> keywords, String defaultValue) {
		super(name);
		this.type = type;
		this.keywords = keywords;
		this.defaultValue = defaultValue;
	}

	public Type getType() {
		return type;
	}

	public Set<ParameterKeyword> getKeywords() {
		return keywords;
	}

	public String getDefaultValue() {
		return defaultValue;
	}
}
