// Stand-in for the framework: converts a module into a unit, and each of the module's types that
// isTypeConverted accepts into a class of that unit.
package com.gs.gapp.converter.basic.delphi;

import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public abstract class BasicModuleToUnitConverter<S extends Module, T extends Unit> extends AbstractModelElementToDelphiConverter<S, T> {

	protected BasicModuleToUnitConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected void onConvert(S module, T unit) {
		super.onConvert(module, unit);
		for (Type type : module.getElements(Type.class)) {
			if (isTypeConverted(type, unit)) {
				convertWithOtherConverter(Clazz.class, type, unit);
			}
		}
	}

	protected boolean isTypeConverted(Type type, T unit) {
		return type instanceof ComplexType;
	}
}
