// Stand-in for the framework: the model converter of function models to Delphi; it registers no
// element converters of its own.
package com.gs.gapp.converter.function.delphi;

import com.gs.gapp.converter.basic.delphi.BasicToDelphiConverter;
import com.gs.gapp.converter.basic.delphi.BasicToDelphiConverterOptions;
import com.gs.gapp.metamodel.basic.ModelElementCache;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class FunctionToDelphiConverter extends BasicToDelphiConverter {

	public FunctionToDelphiConverter(ModelElementCache modelElementCache) {
		super(modelElementCache);
	}

	@Override
	public FunctionToDelphiConverterOptions getConverterOptions() {
		return new FunctionToDelphiConverterOptions(getOptions());
	}

	public static class FunctionToDelphiConverterOptions extends BasicToDelphiConverterOptions {

		public FunctionToDelphiConverterOptions(ModelConverterOptions options) {
			super(options);
		}
	}
}
