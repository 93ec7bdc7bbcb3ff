/*
 * A single shared instance stands for this MARS unit, created with a null namespace.
 */
package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The MARS unit MARS.Core.Registry.
 */
public class Registry_Unit extends Unit {

	public static final Registry_Unit UNIT = new Registry_Unit();

	private Registry_Unit() {
		super("MARS.Core.Registry", null);
	}
}
