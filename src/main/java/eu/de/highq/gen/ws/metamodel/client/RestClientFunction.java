/*
 * Adds an HTTP verb to a Delphi function with a return type; RestClientMethodI, unlike
 * ResourceMethodI, exposes only the verb and does not extend ModelElementI.
 */
package eu.de.highq.gen.ws.metamodel.client;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import eu.de.highq.gen.ws.metamodel.HTTPVerb;

/**
 * A REST client method with a result, made from a function with OUT parameters.
 */
public class RestClientFunction extends Function implements RestClientMethodI {

	/**
	 * Stays null until setHttpVerb is called, since no default is set here.
	 */
	private HTTPVerb httpVerb;

	public RestClientFunction(String name, Clazz owner, Type returnType, Parameter... parameters) {
		super(name, owner, returnType, parameters);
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
