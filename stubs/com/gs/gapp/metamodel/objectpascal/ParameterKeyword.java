// Stand-in for the framework: keywords written before a parameter.
package com.gs.gapp.metamodel.objectpascal;

public enum ParameterKeyword {
	CONST;
}
