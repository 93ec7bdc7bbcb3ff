// Stand-in for the framework: the options the host gives a model conversion, by name.
package org.jenerateit.modelconverter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class ModelConverterOptions {

	private final Map<String, Serializable> options = new LinkedHashMap<>();

	public ModelConverterOptions(Map<String, ? extends Serializable> options) {
		this.options.putAll(options);
	}

	public Serializable get(String name) {
		return options.get(name);
	}
}
