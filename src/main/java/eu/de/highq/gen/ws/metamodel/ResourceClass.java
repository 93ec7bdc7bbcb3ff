package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * The Delphi class ResourceClass, the MARS resource class converted from a function module.
 */
public class ResourceClass extends Clazz {

	/**
	 * Passes name and unit unchanged to Clazz.
	 */
	public ResourceClass(String name, Unit unit) {
		super(name, unit);
	}
}
