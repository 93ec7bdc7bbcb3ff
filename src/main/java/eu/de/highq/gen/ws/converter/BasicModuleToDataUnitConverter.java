package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.basic.delphi.BasicModuleToUnitConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

import eu.de.highq.gen.ws.metamodel.DataClass;
import eu.de.highq.gen.ws.metamodel.DataUnit;

import org.jenerateit.util.StringTools;

public class BasicModuleToDataUnitConverter<S extends Module, T extends DataUnit> extends BasicModuleToUnitConverter<S, T> {

  public BasicModuleToDataUnitConverter(AbstractConverter modelConverter) {
    super(modelConverter);
  }

  @Override
  public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
    // Modules are accepted only when they stem from a PersistenceModule, so plain modules yield no
    // data unit.
    boolean generalResponsibility = super.isResponsibleFor(originalModelElement, previousResultingModelElement);

    if (generalResponsibility) {
      // now check if this module originates from a PersistenceModule and only then accept it
      Module module = (Module) originalModelElement;
      if (module.getOriginatingElement(PersistenceModule.class) != null) {
        return true;
      }
      return false;
    }

    return generalResponsibility;
  }

  @Override
  protected T onCreateModelElement(S module, ModelElementI previousResultingModelElement) {
    @SuppressWarnings("unchecked")
    T result = (T) new DataUnit(StringTools.firstUpperCase(module.getName()) + "Data", null);
    return result;
  }

  @Override
  protected void onConvert(S module, T dataUnit) {
  super.onConvert(module, dataUnit);

    // Every complex type of the module becomes a data class in this unit; the other converter
    // registers the result, so it is not kept here.
    for (ComplexType complexType : module.getElements(ComplexType.class)) {
       this.convertWithOtherConverter(DataClass.class, complexType, dataUnit);
    }
  }
}
