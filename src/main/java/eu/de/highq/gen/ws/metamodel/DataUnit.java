package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.Namespace;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The Delphi unit DataUnit, a unit holding the data classes of a persistence-derived module.
 */
public class DataUnit extends Unit {

	/**
	 * Passes name and namespace unchanged to Unit.
	 */
	public DataUnit(String name, Namespace namespace) {
		super(name, namespace);
	}
}
