// Stand-in for the framework: Delphi's predefined type TURI (System.Net.URLClient).
package com.gs.vd.metamodel.delphi.predef.system.net;

import com.gs.gapp.metamodel.objectpascal.Type;

public class TURI extends Type {

	public static final TURI TYPE = new TURI();

	private TURI() {
		super("TURI");
	}
}
