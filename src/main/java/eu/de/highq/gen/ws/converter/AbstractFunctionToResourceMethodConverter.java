package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.function.delphi.FunctionToDelphiMethodConverter;
import com.gs.gapp.dsl.rest.PurposeEnum;
import com.gs.gapp.dsl.rest.RestOptionEnum;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.options.OptionDefinition;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;
import com.gs.vd.metamodel.delphi.predef.system.string;

import eu.de.highq.gen.ws.metamodel.HTTPVerb;
import eu.de.highq.gen.ws.metamodel.ResourceClass;
import eu.de.highq.gen.ws.metamodel.ResourceFunction;
import eu.de.highq.gen.ws.metamodel.ResourceProcedure;

import java.util.List;

import org.jenerateit.util.StringTools;

/**
 * <p>Abstract {@link Method} converter that implements common functionality needed by concrete {@link Method} converters
 * used for converting the {@link Function}s specified in the Gapp model into {@link Method}s in generated 
 * resource classes.</p>
 */
public abstract class AbstractFunctionToResourceMethodConverter<S extends Function, T extends Method> 
extends FunctionToDelphiMethodConverter<S, T> {

	public AbstractFunctionToResourceMethodConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement, Class<? extends ModelElementI> resultClass) {

		final boolean generallyResponsible = super.isResponsibleFor(originalModelElement, previousResultingModelElement, resultClass);

		// Being responsible in general is not enough: the method must be placed into a resource
		// class, so any other previous element is refused.
		if (generallyResponsible) {
			return previousResultingModelElement instanceof ResourceClass;
		}

		return generallyResponsible;
	}

	/**
	 * Creates a {@link Method} as a {@link ResourceFunction} from the originating Gapp {@link Function}, but without body.
	 * 
	 * @param function the originating Gapp {@link Function}
	 * @param owner the owner of the created {@link Method}
	 * 
	 * @return a {@link Method} as a {@link ResourceFunction} from the originating Gapp {@link Function}, but without body
	 */
	protected T createFunction(S function, Clazz owner) {

		final List<Parameter> parametersForInParameters = createParametersForInParameters(function);
		final Type returnType = createTypeForOutParameters(function);
		

		// The cast is unchecked; a subclass whose T is not a supertype of ResourceFunction fails
		// at the use site with ClassCastException.
		@SuppressWarnings("unchecked")
		final T result = (T) new ResourceFunction(StringTools.firstUpperCase(function.getName()), owner, returnType,
				parametersForInParameters.toArray(new Parameter[0]));
		result.setVisibility(VisibilityDirective.PUBLIC);

		return result;
	}

	/**
	 * Creates a {@link Method} as a {@link ResourceProcedure} from the originating Gapp {@link Function}, but without body.
	 * 
	 * @param function the originating Gapp {@link Function}
	 * @param owner the owner of the created {@link Method}
	 * 
	 * @return a {@link Method} as a {@link ResourceProcedure} from the originating Gapp {@link Function}, but without body
	 */
	protected T createProcedure(S function, Clazz owner) {

		final List<Parameter> parametersForInParameters = createParametersForInParameters(function);

		// Procedures get no return type, so OUT parameters from the function are not turned into a
		// result here.
		@SuppressWarnings("unchecked")
		final T result = (T) new ResourceProcedure(StringTools.firstUpperCase(function.getName()), owner,
				parametersForInParameters.toArray(new Parameter[0]));
		
		result.setVisibility(VisibilityDirective.PUBLIC);

		return result;
	}
	
	@Override
	protected Type createTypeForParameter(Function function, FunctionParameter functionParameter) {
		Type result = super.createTypeForParameter(function, functionParameter);

		// Only non-primitive IN parameters are retyped; primitive ones and OUT parameters keep the
		// type chosen by the super class.
		if (functionParameter.getParameterType() == ParameterType.IN && !(functionParameter.getType() instanceof PrimitiveType)) {
			final OptionDefinition.OptionValue purpose = function.getOption(RestOptionEnum.PURPOSE.getName(), String.class);
			final OptionDefinition.OptionValue operationOptionValue = function.getOption(RestOptionEnum.OPERATION.getName(), String.class);

			// if operation is specified it takes precedence, otherwise use purpose option
			if (operationOptionValue != null
					&& operationOptionValue.getOptionValue() != null
					&& ((String) operationOptionValue.getOptionValue()).length() > 0) {
				String httpVerbAsString = (String) operationOptionValue.getOptionValue();
				// The verb is upper-cased first; valueOf throws IllegalArgumentException for a name
				// that is not an HTTPVerb constant, which stops the conversion.
				HTTPVerb httpVerb = HTTPVerb.valueOf(httpVerbAsString.toUpperCase());
				Type typeIfIsCollection = null;

				// For GET the complex parameter travels as a string, or as a collection of strings
				// when the parameter is a collection; other verbs keep the super type.
				if (httpVerb == HTTPVerb.GET) {
					typeIfIsCollection = getCollectionType(functionParameter, string.TYPE);

					if (typeIfIsCollection != null) {
						result = typeIfIsCollection;

					} else {
						result = string.TYPE;
					}
				}
			} else if (purpose != null && purpose.getOptionValue() != null) {
				final PurposeEnum purposeEnum = PurposeEnum.getByName((String) purpose.getOptionValue());

				// READ is handled like GET; other purposes, and names PurposeEnum does not know,
				// leave the type unchanged.
				if (purposeEnum == PurposeEnum.READ) {
					Type typeIfIsCollection = getCollectionType(functionParameter, string.TYPE);

					if (typeIfIsCollection != null) {
						result = typeIfIsCollection;

					} else {
						result = string.TYPE;
					}
				}
			}
		}

		return result;
	}

}
