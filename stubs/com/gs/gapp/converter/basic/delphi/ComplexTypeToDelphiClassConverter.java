// Stand-in for the framework: converts a complex type into a Delphi class with a public property
// for each field, read through a private field.
package com.gs.gapp.converter.basic.delphi;

import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import org.jenerateit.util.StringTools;

public abstract class ComplexTypeToDelphiClassConverter<S extends ComplexType, T extends Clazz> extends AbstractModelElementToDelphiConverter<S, T> {

	protected ComplexTypeToDelphiClassConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

	protected String getClassName(S complexType) {
		return getPrefixedClassName(complexType.getName());
	}

	@Override
	protected void onConvert(S complexType, T clazz) {
		super.onConvert(complexType, clazz);
		for (Field field : complexType.getFields()) {
			Type type = getDelphiType(field.getType());
			Property property = new Property(StringTools.firstUpperCase(field.getName()),
					field.isCollection() ? getArrayType(type) : type, clazz);
			property.setOriginatingElement(field);
			property.setVisibility(VisibilityDirective.PUBLIC);
			property.createFieldForRead();
		}
	}
}
