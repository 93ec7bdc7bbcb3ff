package eu.de.highq.gen.ws.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import eu.de.highq.gen.ws.metamodel.ResourceFunction;

/**
 * Converts a {@link Function} into a {@link ResourceFunction} of the resource class passed as the previous
 * element: the resource method for a function, with OUT parameters.
 */
public class FunctionToResourceFunctionConverter<S extends Function, T extends ResourceFunction> extends AbstractFunctionToResourceMethodConverter<S, T> {

	public FunctionToResourceFunctionConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected T onCreateModelElement(S function, ModelElementI previousResultingModelElement) {
		// If the previous element is not a Clazz, this throws ClassCastException. A null previous
		// element passes the cast.
		return createFunction(function, (Clazz) previousResultingModelElement);
	}
}
