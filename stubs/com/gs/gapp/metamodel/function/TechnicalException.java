// Stand-in for the framework: an exception type of a function module.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;

public class TechnicalException extends ExceptionType {

	public TechnicalException(String name) {
		super(name);
	}
}
