package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.Namespace;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The Delphi unit ResourceUnit, a unit holding the resource class of a function module.
 */
public class ResourceUnit extends Unit {

	/**
	 * Passes name and namespace unchanged to Unit.
	 */
	public ResourceUnit(String name, Namespace namespace) {
		super(name, namespace);
	}
}
