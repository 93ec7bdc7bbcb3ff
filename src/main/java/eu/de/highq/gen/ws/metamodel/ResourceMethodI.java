package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;

import java.util.List;

/**
 * A method of a resource class, called with an HTTP verb.
 */
public interface ResourceMethodI extends ModelElementI {

	void setHttpVerb(HTTPVerb httpVerb);

	HTTPVerb getHttpVerb();

	/**
	 * Lets callers read parameters from resource functions and procedures alike.
	 */
	List<Parameter> getParameters();
}
