// Stand-in for the framework: whether an element converter runs on the given elements itself
// (DEFAULT) or only when another converter asks for it.
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {
	DEFAULT, INDIRECT_CONVERSION_ONLY;
}
