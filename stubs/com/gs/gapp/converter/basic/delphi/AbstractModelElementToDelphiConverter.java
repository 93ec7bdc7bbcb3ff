// Stand-in for the framework: base of the element converters to Delphi, with the mapping of
// service model types to Delphi types.
package com.gs.gapp.converter.basic.delphi;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;
import com.gs.vd.metamodel.delphi.predef.system.string;

import org.jenerateit.util.StringTools;

public abstract class AbstractModelElementToDelphiConverter<S, T extends ModelElementI> extends AbstractM2MModelElementConverter<S, T> {

	protected AbstractModelElementToDelphiConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		super(modelConverter, behavior);
	}

	/**
	 * @return the class prefix followed by the name with its first letter upper case
	 */
	protected String getPrefixedClassName(String name) {
		String classPrefix = ((BasicToDelphiConverterOptions) getModelConverter().getConverterOptions()).getClassPrefix();
		return (classPrefix == null ? "" : classPrefix) + StringTools.firstUpperCase(name);
	}

	/**
	 * @return the Delphi type of a primitive type by its name, the class converted from a complex
	 *         type, else a type named as the class would be named
	 */
	protected Type getDelphiType(com.gs.gapp.metamodel.basic.typesystem.Type type) {
		if (type instanceof PrimitiveType) {
			switch (type.getName()) {
			case "String":
				return string.TYPE;
			case "Long":
				return namedType("Int64");
			case "Float":
			case "Double":
				return namedType("Double");
			case "Date":
			case "DateTime":
				return namedType("TDateTime");
			default:
				return namedType(type.getName());
			}
		}
		Clazz clazz = type instanceof ComplexType ? type.getSingleExtensionElement(Clazz.class) : null;
		return clazz != null ? clazz : namedType(getPrefixedClassName(type.getName()));
	}

	/**
	 * @return the Delphi array type of the element type
	 */
	protected Type getArrayType(Type elementType) {
		return namedType("TArray<" + elementType.getName() + ">");
	}

	private static Type namedType(String name) {
		return new Type(name) {};
	}
}
