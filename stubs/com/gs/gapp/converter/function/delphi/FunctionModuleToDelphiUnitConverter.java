// Stand-in for the framework: converts a function module into a Delphi unit.
package com.gs.gapp.converter.function.delphi;

import com.gs.gapp.converter.basic.delphi.BasicModuleToUnitConverter;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.objectpascal.Unit;

public abstract class FunctionModuleToDelphiUnitConverter<S extends FunctionModule, T extends Unit> extends BasicModuleToUnitConverter<S, T> {

	protected FunctionModuleToDelphiUnitConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}
}
