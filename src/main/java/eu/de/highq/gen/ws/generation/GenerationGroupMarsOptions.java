/*
 * Reads the Mars-specific generator options and combines them into an application path.
 * OptionDefinitionEnum wraps the two string definitions declared below, version and path. It
 * offers lookup by option name and an ordered set of definitions, which getOptionDefinitions
 * appends to the inherited ones. The two getters read each option value by key and turn it into a
 * string or null. getCombinedApplicationPath joins the two values, with a fallback name.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.basic.target.BasicTextTarget;
import com.gs.gapp.generation.objectpascal.GenerationGroupDelphiOptions;
import com.gs.gapp.metamodel.basic.options.OptionDefinition;
import com.gs.gapp.metamodel.basic.options.OptionDefinitionString;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jenerateit.writer.AbstractWriter;

public class GenerationGroupMarsOptions extends GenerationGroupDelphiOptions {
	
	
	public static enum OptionDefinitionEnum {
		OPTION_APPLICATION_VERSION(GenerationGroupMarsOptions.OPTION_DEF_APPLICATION_VERSION),
		OPTION_APPLICATION_PATH(GenerationGroupMarsOptions.OPTION_DEF_APPLICATION_PATH);
		
		/**
		 * Filled in the static block rather than in the enum constructor, because Java constructs
		 * the enum constants before this static map is initialised.
		 */
		private static final Map<String, OptionDefinitionEnum> stringToEnum = new HashMap<String, OptionDefinitionEnum>();
		
		static { // Initialize map from option name to enum constant
	        for (OptionDefinitionEnum m : values()) {
	            stringToEnum.put(m.getName(), m);
	        }
	    }

		public static Set<OptionDefinition<? extends Serializable>> getDefinitions() {
			Set<OptionDefinition<? extends Serializable>> result = new LinkedHashSet<OptionDefinition<? extends Serializable>>();
			
			// values() follows declaration order and LinkedHashSet keeps it, so the result lists
			// the version definition before the path definition.
			for(OptionDefinitionEnum option : values()) {
				result.add(option.getDefinition());
			}
			
			return result;
		}
		

		/**
		 * Returns Enum for String
		 * 
		 * @param datatypeName
		 * @return
		 */
		public static OptionDefinitionEnum fromString(String datatypeName) {
			// Keys are the definition names, such as "delphi.mars.application-path"; an unknown
			// name yields null.
			return stringToEnum.get(datatypeName);
		}
		
		private final OptionDefinition<? extends Serializable> definition;
		
		OptionDefinitionEnum(OptionDefinition<? extends Serializable> definition) {
			this.definition = definition;
		}
		
		public String getName() {
			return this.getDefinition().getName();
		}

		public OptionDefinition<? extends Serializable> getDefinition() {
			return definition;
		}
		
	}
	
	public static final OptionDefinitionString OPTION_DEF_APPLICATION_VERSION = new OptionDefinitionString("delphi.mars.application-version", "", false, null);
	public static final OptionDefinitionString OPTION_DEF_APPLICATION_PATH = new OptionDefinitionString("delphi.mars.application-path", "", false, null);

	/**
	 * @param writer
	 */
	public GenerationGroupMarsOptions(AbstractWriter writer) {
		super(writer);
	}

	/**
	 * @param target
	 */
	public GenerationGroupMarsOptions(BasicTextTarget<?> target) {
		super(target);
	}
	
	
	/**
	 * @return the applicationVersion
	 */
	public String getApplicationVersion() {
		Serializable option = this.getOptionValue(OPTION_DEF_APPLICATION_VERSION.getKey());
		
		// A null option value is passed on as null, not converted to text;
		// getCombinedApplicationPath relies on this to pick its case.
		if(option != null) {
			return option.toString();
		} else {
			return null;
		}
	}


	/**
	 * @return the applicationPath
	 */
	public String getApplicationPath() {
		Serializable option = this.getOptionValue(OPTION_DEF_APPLICATION_PATH.getKey());
		
		if(option != null) {
			return option.toString();
		} else {
			return null;
		}
	}

	
	/**
	 * @param defaultName is used when neither applicationPath nor applicationVersion have been set
	 * @return the application path 
	 */
	public String getCombinedApplicationPath(String defaultName) {
		
		String applicationPath = this.getApplicationPath();
		String applicationVersion = this.getApplicationVersion();
		
		// Worked cases: both unset with defaultName "Orders" gives "orders"; only version "v1"
		// gives "v1"; only path "api" gives "api"; both give "api/v1". defaultName must be
		// non-null when both options are unset.
		if(applicationPath == null && applicationVersion == null) {
			applicationPath = defaultName.toLowerCase();
		} else if(applicationPath == null && applicationVersion != null) {
			applicationPath = applicationVersion;
		} else if(applicationPath != null && applicationVersion == null) {
			// no action necessary
		} else {
			applicationPath += "/" + applicationVersion;
		}
		
		// Only outer whitespace is removed: " api/v1 " becomes "api/v1", while path "api " with
		// version "v1" stays "api /v1".
		return applicationPath.trim();
	}
	
	@Override
	public Set<OptionDefinition<? extends Serializable>> getOptionDefinitions() {
		Set<OptionDefinition<? extends Serializable>> result = super.getOptionDefinitions();
		// Adds to the set the superclass returned, so the Mars definitions appear alongside the
		// inherited Delphi options.
		result.addAll(OptionDefinitionEnum.getDefinitions());
		
		return result;
	}
	
}
