package eu.de.highq.gen.ws.metamodel.client;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The class of a REST client unit, with one client method for each function of the client's
 * service interface, kept apart as functions and procedures.
 */
public class RestClientClass extends Clazz {

	/**
	 * Two sets that keep insertion order. The getters return them live, so callers add to them
	 * directly.
	 */
	private final Set<RestClientFunction> restClientFunctions = new LinkedHashSet<>();
	private final Set<RestClientProcedure> restClientProcedures = new LinkedHashSet<>();

	public RestClientClass(String name, Unit unit) {
		super(name, unit);
	}

	public Set<RestClientFunction> getRestClientFunctions() {
		return restClientFunctions;
	}

	public Set<RestClientProcedure> getRestClientProcedures() {
		return restClientProcedures;
	}

	/**
	 * The predefined methods of every REST client class.
	 */
	public static enum MethodEnum {
		/**
		 * Unlike ApplicationClass, these names start lowercase, and this enum has no fromString.
		 */
		GET_BASE_PATH("getBasePath"),
		CHECK_URL("checkURL"),
		;

		private final String name;

		private MethodEnum(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
