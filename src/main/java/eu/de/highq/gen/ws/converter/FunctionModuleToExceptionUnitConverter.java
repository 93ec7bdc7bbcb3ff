/*
 * Builds a Pascal exception unit for a function module. The unit is named after the module with
 * its first letter upper-cased and "Exceptions" appended. Once the inherited conversion has run,
 * each class in the unit that stems from a technical or business exception is given
 * EMARSHttpException as its parent and a public Create constructor that takes a message.
 * isTypeConverted answers true only for exception types.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.basic.delphi.BasicModuleToUnitConverter;
import com.gs.gapp.dsl.rest.RestOptionEnum;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.options.OptionDefinition;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.BusinessException;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.TechnicalException;
import com.gs.gapp.metamodel.objectpascal.MethodDirective;
import com.gs.gapp.metamodel.objectpascal.ParameterKeyword;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.vd.metamodel.delphi.predef.system.string;

import eu.de.highq.gen.ws.metamodel.ExceptionUnit;
import eu.de.highq.gen.ws.predef.mars.EMARSHttpException;

import java.util.Arrays;
import java.util.HashSet;

import org.jenerateit.util.StringTools;

public class FunctionModuleToExceptionUnitConverter<S extends FunctionModule, T extends ExceptionUnit> extends BasicModuleToUnitConverter<S, T> {
	
	public FunctionModuleToExceptionUnitConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}
 
	@Override
	protected T onCreateModelElement(S functionModule, ModelElementI creator) {
		// For a module named "orders" this yields a unit named "OrdersExceptions".
		T exceptionUnit = (T) new ExceptionUnit(StringTools.firstUpperCase(functionModule.getName()) + "Exceptions", null);
		return exceptionUnit;
	}
	
	@Override
	protected void onConvert(S functionModule, T exceptionUnit) {
		// The inherited conversion must run first, because the loop below only sees classes
		// already in the unit.
		super.onConvert(functionModule, exceptionUnit);
		
		
		exceptionUnit.getClasses().stream().filter(clazz -> (clazz.getOriginatingElement() instanceof TechnicalException)
				|| (clazz.getOriginatingElement() instanceof BusinessException)).forEach(clazz -> {
					
					ExceptionType exceptionType = clazz.getOriginatingElement(ExceptionType.class);
					
					// MARS
					clazz.setParent(EMARSHttpException.TYPE);
					
					// The default message is wrapped in single quotes, with its own quotes doubled, so
					// it becomes a Pascal string literal; with no default message the parameter has
					// no default value.
					Parameter amessageParameter = new Parameter("AMessage", string.TYPE, new HashSet<>(Arrays.asList(ParameterKeyword.CONST)), (exceptionType.getDefaultExceptionMessage() == null ? null : "\'" + exceptionType.getDefaultExceptionMessage().replace("'", "''") + "\'"));
					
					Constructor exceptionConstructor = new Constructor("Create", clazz, amessageParameter);
					exceptionConstructor.setVisibility(VisibilityDirective.PUBLIC);
					// reintroduce together with virtual declares a new virtual Create that hides
					// the parent's Create instead of overriding it.
					exceptionConstructor.addDirective(MethodDirective.REINTRODUCE);
					exceptionConstructor.addDirective(MethodDirective.VIRTUAL);
					
					// A status code option set on the exception becomes the second argument of the
					// inherited call.
					OptionDefinition.OptionValue statusCodeOption = exceptionType.getOption(RestOptionEnum.OPTION_DEFINITION_STATUS_CODE.getKey(), Long.class);
					if (statusCodeOption != null && statusCodeOption.getOptionValue() != null) {
						// With a status code of 404 the body is "inherited Create(AMessage,
						// 404);".
						exceptionConstructor.addToDefaultImplementation("inherited Create(" + amessageParameter.getName() + ", " + statusCodeOption.getOptionValue() + ");");
					} else {
						// If the option is absent or has no value, only the message is passed on.
						exceptionConstructor.addToDefaultImplementation("inherited Create(" + amessageParameter.getName() + ");");
					}
					
		});
		
	}

	@Override
	protected boolean isTypeConverted(Type type, T targetContainer) {

		// Any other type, including null, gives false.
		if (type instanceof ExceptionType) {
			return true;
		}

		return false;
	}

}
