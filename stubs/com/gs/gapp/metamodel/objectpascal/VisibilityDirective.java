// Stand-in for the framework: the visibility of a class member.
package com.gs.gapp.metamodel.objectpascal;

public enum VisibilityDirective {
	PRIVATE, PUBLIC;
}
