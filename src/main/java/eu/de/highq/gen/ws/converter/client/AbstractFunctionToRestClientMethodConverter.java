/*
 * Maps a Function model element to a method of a Delphi REST client class, either as a function
 * with a return type or as a procedure without one. The base class does the general method
 * conversion. This class limits responsibility to methods whose previous result is a
 * RestClientClass, copies the modeled HTTP verb onto the method and retypes complex IN parameters
 * of read requests as strings. createFunction and createProcedure are helpers that build the
 * public method objects.
 */
package eu.de.highq.gen.ws.converter.client;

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
import com.gs.gapp.metamodel.function.ServiceModelProcessing;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;
import com.gs.vd.metamodel.delphi.predef.system.string;

import eu.de.highq.gen.ws.metamodel.HTTPVerb;
import eu.de.highq.gen.ws.metamodel.client.RestClientClass;
import eu.de.highq.gen.ws.metamodel.client.RestClientFunction;
import eu.de.highq.gen.ws.metamodel.client.RestClientMethodI;
import eu.de.highq.gen.ws.metamodel.client.RestClientProcedure;

import java.util.List;
import java.util.Optional;

import org.jenerateit.util.StringTools;

/**
 * Converts a Function into a method of a REST Client class.<br>
 * IN parameters become method parameters, OUT parameters determine the return type of a function.
 * 
 * @param <S>
 * @param <T>
 */
public abstract class AbstractFunctionToRestClientMethodConverter<S extends Function, T extends Method>
		extends FunctionToDelphiMethodConverter<S, T> {

	public AbstractFunctionToRestClientMethodConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}
	
	@Override
	protected void onConvert(S function, T method) {
		super.onConvert(function, method);
		
		// Only methods implementing RestClientMethodI carry a verb; others keep what the super
		// conversion set.
		if (method instanceof RestClientMethodI) {
			RestClientMethodI restClientMethod = (RestClientMethodI) method;
			
			Optional<String> httpVerb = ServiceModelProcessing.getModeledHttpVerb(function);
			// With no modeled verb, the method's verb is left unset. A modeled verb is upper-cased
			// before valueOf, so get maps to GET, and a name that matches no HTTPVerb constant
			// makes valueOf throw IllegalArgumentException.
			if (httpVerb.isPresent()) {
				HTTPVerb httpVerbEnum = HTTPVerb.valueOf(httpVerb.get().toUpperCase());
				restClientMethod.setHttpVerb(httpVerbEnum);
			}
		}
		
	}
	
	@Override
	public  boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement, Class<? extends ModelElementI> resultClass) {
		boolean generallyResponsible = super.isResponsibleFor(originalModelElement, previousResultingModelElement, resultClass);
		
		// The super check must pass first; then the previous result must also be a
		// RestClientClass, so a null previous element or any other owner type gives false.
		if (generallyResponsible) {
			return previousResultingModelElement instanceof RestClientClass;
		}
		
		return generallyResponsible;
	}

	/**
	 * The name is the function name with its first letter upper-cased, for example getOrder
	 * becomes GetOrder; IN parameters become method parameters and the OUT parameters decide the
	 * return type.
	 */
	protected T createFunction(S function, Clazz owner) {
		
		List<Parameter> parametersForInParameters = createParametersForInParameters(function);
		Type returnType = createTypeForOutParameters(function);
		
		@SuppressWarnings("unchecked")
		T result = (T) new RestClientFunction(
				StringTools.firstUpperCase(function.getName()), 
				owner, 
				returnType,
				parametersForInParameters.toArray(new Parameter[0]));
		
		result.setVisibility(VisibilityDirective.PUBLIC);
		
		return result;
	}
	
	/**
	 * Works like createFunction but without a return type, so OUT parameters are not used.
	 */
	protected T createProcedure(S function, Clazz owner) {
		
		List<Parameter> parametersForInParameters = createParametersForInParameters(function);
		
		@SuppressWarnings("unchecked")
		T result = (T) new RestClientProcedure(
				StringTools.firstUpperCase(function.getName()), 
				owner, 
				parametersForInParameters.toArray(new Parameter[0]));
		
		result.setVisibility(VisibilityDirective.PUBLIC);
		
		return result;
	}
	
	/**
	 * Overrides the super implementation.<br>
	 * Non-primitive IN parameters of GET or read functions are typed as string (or a collection of strings).
	 */
	@Override
	protected Type createTypeForParameter(Function function, FunctionParameter functionParameter) {
		Type result = super.createTypeForParameter(function, functionParameter);
		
		// OUT parameters, and IN parameters of primitive type, keep the type from the super
		// implementation.
		if (functionParameter.getParameterType()==ParameterType.IN) {
			if (! (functionParameter.getType() instanceof PrimitiveType)) {
				OptionDefinition.OptionValue purpose = function.getOption(RestOptionEnum.PURPOSE.getName(), String.class);
				OptionDefinition.OptionValue operationOptionValue = function.getOption(RestOptionEnum.OPERATION.getName(), String.class);

				// An explicit operation option takes precedence over the purpose option; purpose
				// is only looked at when operation is absent or empty. The operation value is
				// upper-cased first, so "get" maps to HTTPVerb.GET as in onConvert.
				if (operationOptionValue != null 
						&& operationOptionValue.getOptionValue() != null 
						&& ((String) operationOptionValue.getOptionValue()).length() > 0) {
					String httpVerbAsString = (String) operationOptionValue.getOptionValue();
					HTTPVerb httpVerb = HTTPVerb.valueOf(httpVerbAsString.toUpperCase());
					// Any other operation, such as POST, keeps the super type, and the purpose
					// option is not consulted because an operation was given.
					if (httpVerb == HTTPVerb.GET) {
						
						// A non-null getCollectionType result is used as the string collection
						// type; when it returns null the parameter is typed as a plain string.
						result = getCollectionType(functionParameter, string.TYPE);
						if (result == null) result = string.TYPE;
						
					}
				} else if (purpose != null && purpose.getOptionValue() != null) {
					PurposeEnum purposeEnum = PurposeEnum.getByName((String) purpose.getOptionValue());
					// Only a READ purpose retypes the parameter; any other purpose, or a name that
					// getByName does not map to READ, keeps the super type.
					if (purposeEnum == PurposeEnum.READ) {

						result = getCollectionType(functionParameter, string.TYPE);
						
						if (result == null) result = string.TYPE;
					}
				}

			}
		}
		
		return result;
	}

}
