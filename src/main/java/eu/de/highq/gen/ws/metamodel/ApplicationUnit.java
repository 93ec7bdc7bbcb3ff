package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.Namespace;
import com.gs.gapp.metamodel.objectpascal.Unit;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The Delphi unit of a MARS application, holding the application class and knowing the resource
 * units the application serves.
 */
public class ApplicationUnit extends Unit {

	/**
	 * Keeps insertion order and drops duplicates by equals. Callers add to this set directly.
	 */
	private final Set<ResourceUnit> resourceUnits = new LinkedHashSet<>();

	public ApplicationUnit(String name, Namespace namespace) {
		super(name, namespace);
	}

	/**
	 * @return the resource units of the application, in the order added and without duplicates
	 */
	public Set<ResourceUnit> getResourceUnits() {
		return resourceUnits;
	}
}
