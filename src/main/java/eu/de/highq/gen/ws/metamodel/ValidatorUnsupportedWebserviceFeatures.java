package eu.de.highq.gen.ws.metamodel;

import com.gs.gapp.dsl.rest.RestOptionEnum;
import com.gs.gapp.dsl.rest.RestOptionEnum.ParamTypeEnum;
import com.gs.gapp.metamodel.basic.Message;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.options.OptionDefinition.OptionValue;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.FunctionParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reports the parameter types that the generated resources do not support: the resource class
 * converter writes no parameter attribute for a Matrix, Part, QueryName or Url parameter.
 */
public class ValidatorUnsupportedWebserviceFeatures {

	/**
	 * Matrix, Part, QueryName and Url are the types that get a message.
	 */
	private static final Set<ParamTypeEnum> UNSUPPORTED_PARAM_TYPES =
			EnumSet.of(ParamTypeEnum.MATRIX, ParamTypeEnum.PART, ParamTypeEnum.QUERY_NAME, ParamTypeEnum.URL);

	/**
	 * @param modelElements the elements to be converted; functions are looked for among them and
	 *        inside the function modules among them
	 * @return one message for each IN or INOUT parameter whose ParamType is not supported
	 */
	public Collection<Message> validate(Set<Object> modelElements) {
		// A LinkedHashSet keeps the order of first appearance. A function reached both directly
		// and through its module is checked only once.
		final Set<Function> functions = new LinkedHashSet<>();
		for (Object element : modelElements) {
			if (element instanceof FunctionModule) {
				functions.addAll(((FunctionModule) element).getFunctions());
			} else if (element instanceof Function) {
				functions.add((Function) element);
			}
		}

		final List<Message> result = new ArrayList<>();
		for (Function function : functions) {
			for (FunctionParameter functionParameter : function.getFunctionParameters()) {
				// The option is read as a String, and the value is cast to String below.
				OptionValue paramType = functionParameter.getOption(RestOptionEnum.PARAM_TYPE.getName(), String.class);
				// OUT parameters, parameters without a ParamType, and options with a null value
				// are skipped. A name that getByName does not map into the set gives no message.
				if (functionParameter.getParameterType() != ParameterType.OUT && paramType != null && paramType.getOptionValue() != null
						&& UNSUPPORTED_PARAM_TYPES.contains(ParamTypeEnum.getByName((String) paramType.getOptionValue()))) {
					result.add(new Message("function '" + function.getName() + "', parameter '" + functionParameter.getName()
							+ "': ParamType '" + paramType.getOptionValue() + "' is not supported, the parameter gets no attribute"));
				}
			}
		}
		// Returns an empty list, never null, when nothing is unsupported.
		return result;
	}
}
