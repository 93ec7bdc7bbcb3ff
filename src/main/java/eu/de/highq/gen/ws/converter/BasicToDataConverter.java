/*
 * Extends the Delphi model converter with data conversion: two element converters are added to the
 * inherited list, and the converter supplies BasicToDataConverterOptions. The module converter
 * turns a persistence-derived module into a data unit, and it hands each complex type to the class
 * converter registered alongside it.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.basic.delphi.BasicToDelphiConverter;
import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.objectpascal.ObjectPascalModelElementCache;

import eu.de.highq.gen.ws.metamodel.DataClass;
import eu.de.highq.gen.ws.metamodel.DataUnit;

import java.util.List;

/**
 * <p>BasicToDataConverter is used for converting elements specifically related to data generation.</p>
 */
public class BasicToDataConverter extends BasicToDelphiConverter {

	 /**
	  * The field stays null until onInitOptions runs, and getConverterOptions returns it
	  * unchanged.
	  */
	 private BasicToDataConverterOptions converterOptions;
	
	public BasicToDataConverter(ModelElementCache modelElementCache) {
		super(modelElementCache);
	}
	
	/**
	 * Create an instance with a newly created internal {@link ModelElementCache}
	 */
	public BasicToDataConverter() {
		// This constructor creates a fresh Object Pascal element cache instead of sharing one.
		super(new ObjectPascalModelElementCache());
	}
	
	protected void onInitOptions() {
		// The generic options are wrapped, so that the data and Mars option accessors read the
		// same settings.
		converterOptions = new BasicToDataConverterOptions(getOptions());
	}
	
	@Override
	public BasicToDataConverterOptions getConverterOptions() {
		return converterOptions;
	}
	
	/**
	 * @see com.gs.gapp.converter.basic.delphi.BasicToDelphiConverter#onGetAllModelElementConverters()
	 */
	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = super.onGetAllModelElementConverters();
		// The two converters are needed together, because the module converter asks for DataClass
		// results that only the next converter produces.
		result.add(new BasicModuleToDataUnitConverter<Module, DataUnit>(this));
    result.add(new ComplexTypeToDataClassConverter<ComplexType, DataClass>(this));
		return result;
	}

}
