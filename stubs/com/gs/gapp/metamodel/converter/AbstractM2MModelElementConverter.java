// Stand-in for the framework: an element converter from one model to another.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

public abstract class AbstractM2MModelElementConverter<S, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

	protected AbstractM2MModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		super(modelConverter, behavior);
	}
}
