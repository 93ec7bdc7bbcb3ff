// Stand-in for the framework: the common type of all model elements.
package com.gs.gapp.metamodel.basic;

public interface ModelElementI extends NameableI {
}
