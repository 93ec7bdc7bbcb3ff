/*
 * The private constructor allows only the shared UNIT instance, which names this MARS unit and has
 * no namespace.
 */
package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The MARS unit MARS.Core.MessageBodyWriters.
 */
public class MessageBodyWriters_Unit extends Unit {

	public static final MessageBodyWriters_Unit UNIT = new MessageBodyWriters_Unit();

	private MessageBodyWriters_Unit() {
		super("MARS.Core.MessageBodyWriters", null);
	}
}
