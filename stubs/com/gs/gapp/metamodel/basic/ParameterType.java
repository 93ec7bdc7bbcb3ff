// Stand-in for the framework: the direction of a function parameter.
package com.gs.gapp.metamodel.basic;

public enum ParameterType {
	IN, OUT, INOUT;
}
