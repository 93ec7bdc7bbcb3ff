/*
 * Configures the Delphi conversion that generates a REST client instead of a server: it keeps the
 * converters of FunctionToDelphiConverter and appends converters for data units and classes,
 * exception units, client units and classes, and client functions and procedures. It runs the same
 * validation sequence as FunctionToMarsConverter, with the inherited checks first and then seven
 * web service validators. Its options object extends the MARS options, so the MARS switches can be
 * read here too, though this converter list does not consult them.
 */
package eu.de.highq.gen.ws.converter.client;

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

import eu.de.highq.gen.ws.converter.BasicModuleToDataUnitConverter;
import eu.de.highq.gen.ws.converter.ComplexTypeToDataClassConverter;
import eu.de.highq.gen.ws.converter.FunctionModuleToExceptionUnitConverter;
import eu.de.highq.gen.ws.metamodel.ValidatorUnsupportedWebserviceFeatures;

import java.util.List;
import java.util.Set;

/**
 * Converter that creates a Delphi REST Client.
 */
public class FunctionToRestClientConverter extends FunctionToDelphiConverter {

	/**
	 * Null until onInitOptions runs; getConverterOptions returns it as is.
	 */
	private FunctionToRestClientConverterOptions converterOptions = null;

    public FunctionToRestClientConverter(ModelElementCache modelElementCache) {
        super(modelElementCache);
    }

    public FunctionToRestClientConverter() {
        // The no-argument constructor supplies a new ObjectPascalModelElementCache.
        super(new ObjectPascalModelElementCache());
    }

	protected void onInitOptions() {
		this.converterOptions = new FunctionToRestClientConverterOptions(getOptions());
	}
	
	@Override
	public FunctionToRestClientConverterOptions getConverterOptions() {
		return this.converterOptions;
	}

    @Override
	protected List<AbstractModelElementConverter<?, ? extends ModelElementI>> onGetAllModelElementConverters() {
		// New converters go after the inherited ones; unlike the MARS variant, none of the
		// additions here depends on an option, so they are the same for every configuration.
		List<AbstractModelElementConverter<?, ? extends ModelElementI>> result = 
				super.onGetAllModelElementConverters();
		
		result.add(new BasicModuleToDataUnitConverter(this));		
		result.add(new ComplexTypeToDataClassConverter(this));

		result.add(new FunctionModuleToExceptionUnitConverter(this));
		
		result.add(new ServiceClientToRestClientUnitConverter(this));
		result.add(new RestClientUnitToRestClientClassConverter(this));
		
		result.add(new FunctionToRestClientFunctionConverter(this));
		result.add(new FunctionToRestClientProcedureConverter(this));
		
		return result;
	}
    
	@Override
	protected void onPerformValidationBeforeConversion(Set<Object> modelElements) {
		// Inherited validation runs first; each validator's messages are added after it in call
		// order.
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
