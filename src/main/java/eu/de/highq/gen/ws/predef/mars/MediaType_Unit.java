/*
 * A single shared instance stands for this MARS unit, created with a null namespace.
 */
package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The MARS unit MARS.Core.MediaType.
 */
public class MediaType_Unit extends Unit {

	public static final MediaType_Unit UNIT = new MediaType_Unit();

	private MediaType_Unit() {
		super("MARS.Core.MediaType", null);
	}
}
