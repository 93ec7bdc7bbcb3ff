// Stand-in for the framework: directives written after a method declaration.
package com.gs.gapp.metamodel.objectpascal;

public enum MethodDirective {
	OVERRIDE, REINTRODUCE, VIRTUAL;
}
