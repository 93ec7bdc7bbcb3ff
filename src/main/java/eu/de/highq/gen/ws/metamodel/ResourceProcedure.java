/*
 * Works like ResourceFunction but on the Method base with no return type, and ResourceMethodI
 * gives access to its verb and parameters.
 */
package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * A resource method without result, made from a function without OUT parameters.
 */
public class ResourceProcedure extends Method implements ResourceMethodI {

	/**
	 * Stays null until setHttpVerb is called.
	 */
	private HTTPVerb httpVerb;

	public ResourceProcedure(String name, Clazz owner, Parameter... parameters) {
		super(name, owner, parameters);
	}

	@Override
	public void setHttpVerb(HTTPVerb httpVerb) {
		this.httpVerb = httpVerb;
	}

	@Override
	public HTTPVerb getHttpVerb() {
		return httpVerb;
	}
}
