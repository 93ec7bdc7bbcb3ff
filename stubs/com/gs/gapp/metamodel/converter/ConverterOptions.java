// Stand-in for the framework: base of a model converter's typed options, reading the host's options.
package com.gs.gapp.metamodel.converter;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class ConverterOptions {

	private final ModelConverterOptions options;

	public ConverterOptions(ModelConverterOptions options) {
		this.options = options;
	}

	public ModelConverterOptions getOptions() {
		return options;
	}
}
