// Stand-in for the framework: the names of the REST options on modules, functions and parameters.
package com.gs.gapp.dsl.rest;

import com.gs.gapp.metamodel.basic.options.OptionDefinition;

public enum RestOptionEnum {
	PURPOSE("Purpose"), IDEMPOTENT("Idempotent"), OPERATION("Operation"), PATH("Path"),
	CONSUMES("Consumes"), PRODUCES("Produces"), PARAM_TYPE("ParamType");

	public static final OptionDefinition<Long> OPTION_DEFINITION_STATUS_CODE =
			new OptionDefinition<Long>("StatusCode", "HTTP status code of an exception type", false, null);

	private final String name;

	private RestOptionEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static enum ParamTypeEnum {
		BODY("Body"), COOKIE("Cookie"), FIELD("Field"), HEADER("Header"), MATRIX("Matrix"), PART("Part"),
		PATH("Path"), QUERY("Query"), QUERY_NAME("QueryName"), URL("Url");

		private final String name;

		private ParamTypeEnum(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		/**
		 * @return the parameter type of that name, ignoring case, or null
		 */
		public static ParamTypeEnum getByName(String name) {
			for (ParamTypeEnum paramType : values()) {
				if (paramType.name.equalsIgnoreCase(name)) {
					return paramType;
				}
			}
			return null;
		}
	}
}
