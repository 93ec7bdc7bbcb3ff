// Stand-in for the framework: anything that has a name.
package com.gs.gapp.metamodel.basic;

public interface NameableI {

	String getName();
}
