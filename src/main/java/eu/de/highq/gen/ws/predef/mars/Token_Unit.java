/*
 * One shared UNIT instance stands for this MARS unit, with no namespace.
 */
package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The MARS unit MARS.Core.Token.
 */
public class Token_Unit extends Unit {

	public static final Token_Unit UNIT = new Token_Unit();

	private Token_Unit() {
		super("MARS.Core.Token", null);
	}
}
