// Stand-in for the framework: Delphi's predefined type string.
package com.gs.vd.metamodel.delphi.predef.system;

import com.gs.gapp.metamodel.objectpascal.Type;

public class string extends Type {

	public static final string TYPE = new string();

	private string() {
		super("string");
	}
}
