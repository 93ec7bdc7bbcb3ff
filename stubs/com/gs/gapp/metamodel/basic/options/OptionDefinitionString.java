// Stand-in for the framework: the definition of an option whose value is a string.
package com.gs.gapp.metamodel.basic.options;

public class OptionDefinitionString extends OptionDefinition<String> {

	public OptionDefinitionString(String key, String description, boolean mandatory, String defaultValue) {
		super(key, description, mandatory, defaultValue);
	}
}
