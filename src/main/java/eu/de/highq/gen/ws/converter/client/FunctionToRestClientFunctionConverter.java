package eu.de.highq.gen.ws.converter.client;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import eu.de.highq.gen.ws.metamodel.client.RestClientFunction;

/**
 * Converts a {@link Function} into a {@link RestClientFunction} of the REST client class passed as the previous
 * element: the client method for a function, with OUT parameters.
 */
public class FunctionToRestClientFunctionConverter<S extends Function, T extends RestClientFunction> extends AbstractFunctionToRestClientMethodConverter<S, T> {

	public FunctionToRestClientFunctionConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected T onCreateModelElement(S function, ModelElementI previousResultingModelElement) {
		// If the previous element is not a Clazz, this throws ClassCastException. A null previous
		// element passes the cast unchanged.
		return createFunction(function, (Clazz) previousResultingModelElement);
	}
}
