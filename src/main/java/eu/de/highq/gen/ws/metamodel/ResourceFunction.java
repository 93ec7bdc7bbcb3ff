/*
 * Adds an HTTP verb to the return type and parameters that the Delphi function base class keeps,
 * and ResourceMethodI lets code treat it and ResourceProcedure alike.
 */
package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * A resource method with a result, made from a function with OUT parameters.
 */
public class ResourceFunction extends Function implements ResourceMethodI {

	/**
	 * Stays null until setHttpVerb is called, since nothing here sets a default.
	 */
	private HTTPVerb httpVerb;

	public ResourceFunction(String name, Clazz owner, Type returnType, Parameter... parameters) {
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
