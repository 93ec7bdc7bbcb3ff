// Stand-in for the framework: the Purpose values of the REST options.
package com.gs.gapp.dsl.rest;

public enum PurposeEnum {
	CREATE("Create"), READ("Read"), UPDATE("Update"), DELETE("Delete");

	private final String name;

	private PurposeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the purpose of that name, ignoring case, or null
	 */
	public static PurposeEnum getByName(String name) {
		for (PurposeEnum purpose : values()) {
			if (purpose.name.equalsIgnoreCase(name)) {
				return purpose;
			}
		}
		return null;
	}
}
