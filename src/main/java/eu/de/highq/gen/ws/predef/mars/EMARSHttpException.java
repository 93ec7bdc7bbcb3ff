package eu.de.highq.gen.ws.predef.mars;

import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * The MARS class EMARSHttpException, the MARS exception with an HTTP status code, parent of the generated exception classes.
 */
public class EMARSHttpException extends Clazz {

	/**
	 * The one shared instance, which has no unit. The private constructor prevents any other.
	 */
	public static final EMARSHttpException TYPE = new EMARSHttpException();

	private EMARSHttpException() {
		super("EMARSHttpException", null);
	}
}
