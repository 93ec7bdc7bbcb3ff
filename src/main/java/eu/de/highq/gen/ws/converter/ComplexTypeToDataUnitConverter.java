/*
 * Creates a DataUnit named after a ComplexType, with its first letter upper-cased and no suffix.
 * Creating the matching DataClass inside that unit is left to the converter registered for
 * DataClass.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.basic.delphi.AbstractModelElementToDelphiConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import eu.de.highq.gen.ws.metamodel.DataClass;
import eu.de.highq.gen.ws.metamodel.DataUnit;

import org.jenerateit.util.StringTools;

public class ComplexTypeToDataUnitConverter<S extends ComplexType, T extends DataUnit> extends AbstractModelElementToDelphiConverter<S, T> {

  public ComplexTypeToDataUnitConverter(AbstractConverter modelConverter) {
    // This converter uses DEFAULT behavior, unlike the indirect-only application converter.
    super(modelConverter, ModelElementConverterBehavior.DEFAULT);
  }

  @Override
  protected T onCreateModelElement(S complexType, ModelElementI previousResultingModelElement) {
    @SuppressWarnings("unchecked")
    T result = (T) new DataUnit(StringTools.firstUpperCase(complexType.getName()), null);
    return result;
  }

  @Override
  protected void onConvert(S complexType, T dataUnit) {
    super.onConvert(complexType, dataUnit);

    // The new unit is passed as the previous element, because ComplexTypeToDataClassConverter
    // throws unless it receives a Unit there.
    this.convertWithOtherConverter(DataClass.class, complexType, dataUnit);
  }
}
