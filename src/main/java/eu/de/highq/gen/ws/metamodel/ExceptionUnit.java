package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.Namespace;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The Delphi unit ExceptionUnit, a unit holding the exception classes of a function module.
 */
public class ExceptionUnit extends Unit {

	/**
	 * Passes name and namespace unchanged to Unit.
	 */
	public ExceptionUnit(String name, Namespace namespace) {
		super(name, namespace);
	}
}
