/*
 * Configures the Delphi conversion for a MARS server: it keeps the converters of
 * FunctionToDelphiConverter and appends converters that build data units and classes, application
 * units and classes, resource units and classes, exception units, and resource functions and
 * procedures. The options object built in onInitOptions is read while the converter list is
 * assembled, so onInitOptions has to run before onGetAllModelElementConverters. Before conversion,
 * the inherited validation runs first, then seven web service validators whose messages are added
 * in call order.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.function.delphi.FunctionToDelphiConverter;
import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.function.ValidatorHttpStatusCode;
import com.gs.gapp.metamodel.function.ValidatorHttpVerb;
import com.gs.gapp.metamodel.function.ValidatorNumberOfPathParameters;
import com.gs.gapp.metamodel.function.ValidatorParametersWithComplexTypes;
import com.gs.gapp.metamodel.function.ValidatorPathParameters;
import com.gs.gapp.metamodel.function.ValidatorServiceModel;
import com.gs.gapp.metamodel.objectpascal.ObjectPascalModelElementCache;

import eu.de.highq.gen.ws.metamodel.ValidatorUnsupportedWebserviceFeatures;

import java.util.List;
import java.util.Set;

public class FunctionToMarsConverter extends FunctionToDelphiConverter {

	/**
	 * Stays null until onInitOptions runs; getConverterOptions returns it unchanged.
	 */
	private FunctionToMarsConverterOptions converterOptions = null;
	
	public FunctionToMarsConverter(ModelElementCache modelElementCache) {
		super(modelElementCache);
	}
	
	/**
	 * Without a cache argument, a fresh ObjectPascalModelElementCache is used.
	 */
	public FunctionToMarsConverter() {
		super(new ObjectPascalModelElementCache());
	}

	protected void onInitOptions() {
		this.converterOptions = new FunctionToMarsConverterOptions(getOptions());
	}
	
	@Override
	public FunctionToMarsConverterOptions getConverterOptions() {
		return this.converterOptions;
	}
	
	@Override
	protected List<AbstractModelElementConverter<?, ? extends ModelElementI>> onGetAllModelElementConverters() {
		// The converters below are appended after the inherited ones, so the super class order
		// comes first.
		List<AbstractModelElementConverter<?, ? extends ModelElementI>> result = 
				super.onGetAllModelElementConverters();

		result.add(new BasicModuleToDataUnitConverter(this));		
		result.add(new ComplexTypeToDataClassConverter(this));
		
		// The converter from service applications to application units is registered only when the
		// mars.generate-application option reads true; otherwise this method adds no converter for
		// it.
		if (getConverterOptions().isMarsApplicationGenerated()) {
			result.add(new ServiceApplicationToApplicationUnitConverter(this));
		}

		result.add(new ApplicationUnitToApplicationClassConverter(this));

		result.add(new FunctionModuleToResourceUnitConverter(this));
		result.add(new FunctionModuleToResourceClassConverter(this));

		result.add(new FunctionModuleToExceptionUnitConverter(this));

		result.add(new FunctionToResourceFunctionConverter(this));
		result.add(new FunctionToResourceProcedureConverter(this));
		
		return result;
	}
	
	@Override
	protected void onPerformValidationBeforeConversion(Set<Object> modelElements) {
		super.onPerformValidationBeforeConversion(modelElements);
		addMessages(new ValidatorUnsupportedWebserviceFeatures().validate(modelElements));
		addMessages(new ValidatorPathParameters().validate(modelElements));
		addMessages(new ValidatorServiceModel().validate(modelElements));
		addMessages(new ValidatorHttpStatusCode().validate(modelElements));
		addMessages(new ValidatorHttpVerb().validate(modelElements));
		addMessages(new ValidatorNumberOfPathParameters().validate(modelElements));
		addMessages(new ValidatorParametersWithComplexTypes().validate(modelElements));
	}
	
}
