// Stand-in for the framework: the options of the Delphi conversions.
package com.gs.gapp.converter.basic.delphi;

import com.gs.gapp.metamodel.converter.ConverterOptions;

import java.io.Serializable;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class BasicToDelphiConverterOptions extends ConverterOptions {

	public static final String OPTION_CLASS_PREFIX = "delphi.class-prefix";

	public BasicToDelphiConverterOptions(ModelConverterOptions options) {
		super(options);
	}

	/**
	 * @return the prefix of the Delphi class names, null when unset
	 */
	public String getClassPrefix() {
		Serializable classPrefix = getOptions().get(OPTION_CLASS_PREFIX);
		return classPrefix == null ? null : classPrefix.toString();
	}
}
