// Stand-in for the framework: converts a function module into a Delphi class; it adds nothing of
// its own.
package com.gs.gapp.converter.function.delphi;

import com.gs.gapp.converter.basic.delphi.AbstractModelElementToDelphiConverter;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public abstract class FunctionModuleToDelphiClassConverter<S extends FunctionModule, T extends Clazz> extends AbstractModelElementToDelphiConverter<S, T> {

	protected FunctionModuleToDelphiClassConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}
}
