/*
 * One shared instance, made by the private constructor, stands for this MARS unit and has no
 * namespace.
 */
package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * The MARS unit MARS.Utils.Parameters.IniFile.
 */
public class IniFile_Unit extends Unit {

	public static final IniFile_Unit UNIT = new IniFile_Unit();

	private IniFile_Unit() {
		super("MARS.Utils.Parameters.IniFile", null);
	}
}
