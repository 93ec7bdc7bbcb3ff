package eu.de.highq.gen.ws.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import eu.de.highq.gen.ws.metamodel.ResourceProcedure;

/**
 * Converts a {@link Function} into a {@link ResourceProcedure} of the resource class passed as the previous
 * element: the resource method for a procedure, without OUT parameters.
 */
public class FunctionToResourceProcedureConverter<S extends Function, T extends ResourceProcedure> extends AbstractFunctionToResourceMethodConverter<S, T> {

	public FunctionToResourceProcedureConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected T onCreateModelElement(S function, ModelElementI previousResultingModelElement) {
		// If the previous element is not a Clazz, this throws ClassCastException. A null previous
		// element passes the cast.
		return createProcedure(function, (Clazz) previousResultingModelElement);
	}
}
