/*
 * Client variant of the MARS options that reads JSON attribute generation from its own restclient
 * key while inheriting every other switch unchanged.
 */
package eu.de.highq.gen.ws.converter.client;

import eu.de.highq.gen.ws.converter.FunctionToMarsConverterOptions;

import java.io.Serializable;

import org.jenerateit.modelconverter.ModelConverterOptions;

/**
 * Options for Converter: FunctionToRestClientConverter
 *
 */
public class FunctionToRestClientConverterOptions extends FunctionToMarsConverterOptions {

	public static final String OPTION_RESTCLIENT_GENERATE_JSON_ATTRIBUTES = "restclient.generate-json-attributes";

	public enum FunctionToRestClientConverterOptionsEnum {;
		private final String name;
		private FunctionToRestClientConverterOptionsEnum(String name) {
			this.name = name;
		}
		public String getName() {
			return this.name;
		}
	}	
	public FunctionToRestClientConverterOptions(ModelConverterOptions options) {
		super(options);
	}

	/**
	 * Reads only restclient.generate-json-attributes, so a value set under
	 * mars.generate-json-attributes has no effect here; attributes are enabled when the option is
	 * absent or its trimmed value equals true ignoring case.
	 */
	@Override
	public boolean isJsonAttributeGenerated() {
		
		Serializable generateJsonAttribute = this.getOptions().get(OPTION_RESTCLIENT_GENERATE_JSON_ATTRIBUTES);

		if (generateJsonAttribute == null || generateJsonAttribute.toString().trim().equalsIgnoreCase("true")) {
			return true;
		} else {
			return false;
		}

	}
	
}
