package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * The class of a MARS application unit: it holds the engine and the HTTP server, creates and frees
 * them and knows the application's base path.
 */
public class ApplicationClass extends Clazz {

	public ApplicationClass(String name, Unit unit) {
		super(name, unit);
	}

	/**
	 * The properties of the application class, each read through a private field.
	 */
	public static enum FieldEnum {
		/**
		 * The order of declaration sets the order of values() and ordinal().
		 */
		ENGINE("Engine", "The MARS engine that runs the application."),
		SERVER("Server", "The HTTP server that passes requests to the engine."),
		;

		private final String name;
		private final String documentation;

		private FieldEnum(String name, String documentation) {
			this.name = name;
			this.documentation = documentation;
		}

		public String getName() {
			return name;
		}

		public String getDocumentation() {
			return documentation;
		}
	}

	/**
	 * The constructor and the destructor of the application class.
	 */
	public static enum ConstructorEnum {
		/**
		 * The Delphi-side names are Create and Destroy, not the Java constant names.
		 */
		CREATE_ENGINE("Create", "Creates the engine, registers the application and starts the server."),
		DESTROY_ENGINE("Destroy", "Frees the engine."),
		;

		private final String name;
		private final String documentation;

		private ConstructorEnum(String name, String documentation) {
			this.name = name;
			this.documentation = documentation;
		}

		public String getName() {
			return name;
		}

		public String getDocumentation() {
			return documentation;
		}

		/**
		 * @param name the name of a constructor or destructor
		 * @return the entry with that name, or null
		 */
		public static ConstructorEnum fromString(String name) {
			// Uses an exact, case-sensitive match with equals. A null or unknown name returns null
			// and never throws.
			for (ConstructorEnum constructorEnum : values()) {
				if (constructorEnum.getName().equals(name)) {
					return constructorEnum;
				}
			}
			return null;
		}
	}

	/**
	 * The methods of the application class.
	 */
	public static enum MethodEnum {
		/**
		 * The name is "GetBasePath" with a capital G, and fromString matches only that exact
		 * spelling.
		 */
		GET_BASE_PATH("GetBasePath", "Returns the path under which the application's resources are served."),
		;

		private final String name;
		private final String documentation;

		private MethodEnum(String name, String documentation) {
			this.name = name;
			this.documentation = documentation;
		}

		public String getName() {
			return name;
		}

		public String getDocumentation() {
			return documentation;
		}

		/**
		 * @param name the name of a method
		 * @return the entry with that name, or null
		 */
		public static MethodEnum fromString(String name) {
			// Uses an exact, case-sensitive match. A null or unknown name returns null.
			for (MethodEnum methodEnum : values()) {
				if (methodEnum.getName().equals(name)) {
					return methodEnum;
				}
			}
			return null;
		}
	}
}
