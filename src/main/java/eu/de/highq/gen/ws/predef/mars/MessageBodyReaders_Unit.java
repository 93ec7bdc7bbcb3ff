/*
 * The private constructor allows only the shared UNIT instance, which names this MARS unit and has
 * no namespace.
 */
package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The MARS unit MARS.Core.MessageBodyReaders.
 */
public class MessageBodyReaders_Unit extends Unit {

	public static final MessageBodyReaders_Unit UNIT = new MessageBodyReaders_Unit();

	private MessageBodyReaders_Unit() {
		super("MARS.Core.MessageBodyReaders", null);
	}
}
