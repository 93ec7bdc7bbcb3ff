/*
 * Turns a ComplexType into a DataClass placed in the Unit produced before it, with the inherited
 * converter creating the members. When the JSON attribute option is set, each property that
 * derives from a model field then gets a JSON name attribute holding that field's original name.
 * The class is named by the inherited getClassName.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.basic.delphi.ComplexTypeToDelphiClassConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.NameableI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.objectpascal.AttributeUsage;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.vd.metamodel.delphi.predef.rest.json.JsonNameAttribute;

import eu.de.highq.gen.ws.metamodel.DataClass;

import org.jenerateit.modelconverter.ModelConverterException;

public class ComplexTypeToDataClassConverter<S extends ComplexType, T extends DataClass> extends ComplexTypeToDelphiClassConverter<S, T> {

	public ComplexTypeToDataClassConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected T onCreateModelElement(S complexType, ModelElementI previousResultingModelElement) {

		final Unit unit;

		// instanceof is false for null, so a missing previous element and a non-Unit one both
		// throw here.
		if (previousResultingModelElement instanceof Unit) {
			unit = (Unit) previousResultingModelElement;

		} else {
			throw new ModelConverterException("passed model element is null or not of type " + Unit.class.getSimpleName() + ":" + previousResultingModelElement);
		}

		@SuppressWarnings("unchecked")
		final T result = (T) new DataClass(this.getClassName(complexType), unit);

		return result;
	}

	/**
	 * @see com.gs.gapp.converter.basic.delphi.ComplexTypeToDelphiClassConverter#onConvert(com.gs.gapp.metamodel.basic.NameableI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S complexType, T dataClass) {
		super.onConvert(complexType, dataClass);

		// set annotation for json property to the name of the original gapp field if option is set to generate it
		if (this.getConverterOptions().isJsonAttributeGenerated()) {
			// Only properties that originate from a Field are tagged. The attribute goes on the
			// property's read field or method, and the name is quoted as a Delphi string literal;
			// for example, field orderId gives 'orderId'.
			dataClass.getProperties(new VisibilityDirective[0]).stream()
				.filter(p -> p.getOriginatingElement(Field.class) != null)
				.forEach(p -> {
					final String originalName = this.getOriginalName(p);
					new AttributeUsage(JsonNameAttribute.TYPE, p.getFieldOrMethodForRead(), "'"+originalName+"'");
				});
		}
	}

	/**
	 * This prefers the name of the property's root originating element, which is the model name
	 * before any renaming, and falls back to the property's own name when that root is not
	 * nameable.
	 */
	private String getOriginalName(Property property) {
		Object rootOriginatingElement = null;

		if (property != null) {
			rootOriginatingElement = property.getRootOriginatingElement();
		}

		if (rootOriginatingElement instanceof NameableI) {
			return ((NameableI) rootOriginatingElement).getName();
		}

		return property.getName();
	}

  /**
   * @see org.jenerateit.modelconverter.ModelConverter#getConverterOptions()
   */
	@Override
	protected FunctionToMarsConverterOptions getConverterOptions() {
	    // The cast assumes that the owning converter's options are Mars options, as
	    // BasicToDataConverterOptions are.
	    return (FunctionToMarsConverterOptions) super.getConverterOptions();
	}
}
