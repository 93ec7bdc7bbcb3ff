// Stand-in for the framework: converts a function into a Delphi method. A function with OUT
// parameters becomes a Delphi function, one without a procedure.
package com.gs.gapp.converter.function.delphi;

import com.gs.gapp.converter.basic.delphi.AbstractModelElementToDelphiConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.gapp.metamodel.objectpascal.ParameterKeyword;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.jenerateit.util.StringTools;

public abstract class FunctionToDelphiMethodConverter<S extends Function, T extends Method> extends AbstractModelElementToDelphiConverter<S, T> {

	protected FunctionToDelphiMethodConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

	/**
	 * Also requires that a Delphi function is made exactly for a function with an OUT parameter.
	 */
	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement,
			Class<? extends ModelElementI> resultClass) {
		return super.isResponsibleFor(originalModelElement, previousResultingModelElement, resultClass)
				&& com.gs.gapp.metamodel.objectpascal.member.Function.class.isAssignableFrom(getTargetClass())
						== (getFirstOutParameter((Function) originalModelElement) != null);
	}

	private static FunctionParameter getFirstOutParameter(Function function) {
		return function.getFunctionParameters().stream()
				.filter(p -> p.getParameterType() == ParameterType.OUT).findFirst().orElse(null);
	}

	/**
	 * @return one const parameter for each IN and INOUT parameter of the function
	 */
	protected List<Parameter> createParametersForInParameters(Function function) {
		List<Parameter> result = new ArrayList<>();
		for (FunctionParameter functionParameter : function.getFunctionParameters()) {
			if (functionParameter.getParameterType() != ParameterType.OUT) {
				Parameter parameter = new Parameter(StringTools.firstUpperCase(functionParameter.getName()),
						createTypeForParameter(function, functionParameter), EnumSet.of(ParameterKeyword.CONST));
				parameter.setOriginatingElement(functionParameter);
				result.add(parameter);
			}
		}
		return result;
	}

	/**
	 * @return the type of the first OUT parameter, or null
	 */
	protected Type createTypeForOutParameters(Function function) {
		FunctionParameter outParameter = getFirstOutParameter(function);
		return outParameter == null ? null : createTypeForParameter(function, outParameter);
	}

	protected Type createTypeForParameter(Function function, FunctionParameter functionParameter) {
		Type type = getDelphiType(functionParameter.getType());
		Type collectionType = getCollectionType(functionParameter, type);
		return collectionType != null ? collectionType : type;
	}

	/**
	 * @return the array type of the element type for a collection parameter, else null
	 */
	protected Type getCollectionType(FunctionParameter functionParameter, Type elementType) {
		return functionParameter.isCollection() ? getArrayType(elementType) : null;
	}
}
