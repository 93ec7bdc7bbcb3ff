/*
 * Reads the MARS generator switches from the converter options map, parsing each by trimming the
 * value's string form and comparing it to true while ignoring case.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.function.delphi.FunctionToDelphiConverter;

import java.io.Serializable;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class FunctionToMarsConverterOptions extends FunctionToDelphiConverter.FunctionToDelphiConverterOptions {

	public static final String OPTION_MARS_GENERATE_APPLICATION = "mars.generate-application";
	public static final String OPTION_MARS_GENERATE_JSON_ATTRIBUTES = "mars.generate-json-attributes";

	public enum FunctionToMarsConverterOptionsEnum {;
		private final String name;
		private FunctionToMarsConverterOptionsEnum(String name) {
			this.name = name;
		}
		public String getName() {
			return this.name;
		}
	}	
	public FunctionToMarsConverterOptions(ModelConverterOptions options) {
		super(options);
	}

	/**
	 * Defaults to false: an absent option or any text other than true, for example yes, disables
	 * application generation, while " TRUE " enables it.
	 */
	public boolean isMarsApplicationGenerated() {
		
		Serializable generateApplication = this.getOptions().get(OPTION_MARS_GENERATE_APPLICATION);

		if (generateApplication != null && generateApplication.toString().trim().equalsIgnoreCase("true")) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Defaults to true, unlike isMarsApplicationGenerated: only a present value that is not true,
	 * such as false or no, turns JSON attributes off.
	 */
	public boolean isJsonAttributeGenerated() {
		
		Serializable generateJsonAttribute = this.getOptions().get(OPTION_MARS_GENERATE_JSON_ATTRIBUTES);

		if (generateJsonAttribute == null || generateJsonAttribute.toString().trim().equalsIgnoreCase("true")) {
			return true;
		} else {
			return false;
		}

	}
}
