package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * The Delphi class DataClass, a data class converted from a complex type.
 */
public class DataClass extends Clazz {

	/**
	 * Passes name and unit unchanged to Clazz.
	 */
	public DataClass(String name, Unit unit) {
		super(name, unit);
	}
}
