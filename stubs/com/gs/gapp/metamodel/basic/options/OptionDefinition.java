// Stand-in for the framework: the definition of a named option, and the values of an option set
// on a model element, read as the class asked for.
package com.gs.gapp.metamodel.basic.options;

import java.io.Serializable;
import java.util.List;

public class OptionDefinition<T extends Serializable> {

	private final String key;

	/**
	 * Only the key is kept: the stand-in reads no description, mandatory flag or default value.
	 */
	public OptionDefinition(String key, String description, boolean mandatory, T defaultValue) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return key;
	}

	public static class OptionValue {

		private final List<String> values;
		private final Class<? extends Serializable> clazz;

		public OptionValue(List<String> values, Class<? extends Serializable> clazz) {
			this.values = values;
			this.clazz = clazz;
		}

		/**
		 * @return the first value converted to the option's class, or null when there is none
		 */
		public Serializable getOptionValue() {
			if (values.isEmpty() || values.get(0) == null) {
				return null;
			}
			String value = values.get(0).trim();
			if (clazz == Boolean.class) {
				return Boolean.valueOf(value);
			} else if (clazz == Long.class) {
				return Long.valueOf(value);
			} else if (clazz == Integer.class) {
				return Integer.valueOf(value);
			}
			return values.get(0);
		}

		public List<String> getOptionValues() {
			return values;
		}
	}
}
