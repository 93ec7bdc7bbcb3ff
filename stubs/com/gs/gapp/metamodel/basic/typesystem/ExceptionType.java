// Stand-in for the framework: a complex type that is thrown, with a default message.
package com.gs.gapp.metamodel.basic.typesystem;

public class ExceptionType extends ComplexType {

	private String defaultExceptionMessage;

	public ExceptionType(String name) {
		super(name);
	}

	public String getDefaultExceptionMessage() {
		return defaultExceptionMessage;
	}

	public void setDefaultExceptionMessage(String defaultExceptionMessage) {
		this.defaultExceptionMessage = defaultExceptionMessage;
	}
}
