// Stand-in for the framework: the model converter to Delphi; it registers no element converters
// of its own.
package com.gs.gapp.converter.basic.delphi;

import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.objectpascal.ObjectPascalModelElementCreator;

import java.util.ArrayList;
import java.util.List;

public class BasicToDelphiConverter extends AbstractConverter {

	private final ObjectPascalModelElementCreator modelElementCreator = new ObjectPascalModelElementCreator();

	public BasicToDelphiConverter(ModelElementCache modelElementCache) {
		super(modelElementCache);
	}

	@Override
	public BasicToDelphiConverterOptions getConverterOptions() {
		return new BasicToDelphiConverterOptions(getOptions());
	}

	@Override
	protected List<AbstractModelElementConverter<?, ? extends ModelElementI>> onGetAllModelElementConverters() {
		return new ArrayList<>();
	}

	public ObjectPascalModelElementCreator getModelElementCreator() {
		return modelElementCreator;
	}
}
