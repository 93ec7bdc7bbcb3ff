// Stand-in for the framework: an exception type of a function module.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;

public class BusinessException extends ExceptionType {

	public BusinessException(String name) {
		super(name);
	}
}
