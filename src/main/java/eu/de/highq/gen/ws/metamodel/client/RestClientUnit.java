package eu.de.highq.gen.ws.metamodel.client;

import com.gs.gapp.metamodel.objectpascal.Namespace;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The Delphi unit of a REST client, holding its client class.
 */
public class RestClientUnit extends Unit {

	/**
	 * Passes name and namespace unchanged to Unit.
	 */
	public RestClientUnit(String name, Namespace namespace) {
		super(name, namespace);
	}
}
