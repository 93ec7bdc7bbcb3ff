/*
 * Works like RestClientFunction but on the Method base without a return type, and the verb is the
 * only state this class adds.
 */
package eu.de.highq.gen.ws.metamodel.client;

import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import eu.de.highq.gen.ws.metamodel.HTTPVerb;

/**
 * A REST client method without result, made from a function without OUT parameters.
 */
public class RestClientProcedure extends Method implements RestClientMethodI {

	/**
	 * Stays null until setHttpVerb is called.
	 */
	private HTTPVerb httpVerb;

	public RestClientProcedure(String name, Clazz owner, Parameter... parameters) {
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
