/*
 * Creates one Delphi resource unit per function module, named after the module with its first
 * letter upper-cased plus "Resource", so "orders" becomes "OrdersResource". After the base unit
 * conversion it has the module converted into its ResourceClass and adds uses of five predefined
 * units. Exception types are kept out of the unit.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.function.delphi.FunctionModuleToDelphiUnitConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.objectpascal.UnitUsage;

import eu.de.highq.gen.ws.metamodel.ResourceClass;
import eu.de.highq.gen.ws.metamodel.ResourceUnit;
import eu.de.highq.gen.ws.predef.mars.MediaType_Unit;
import eu.de.highq.gen.ws.predef.mars.MessageBodyReaders_Unit;
import eu.de.highq.gen.ws.predef.mars.MessageBodyWriters_Unit;
import eu.de.highq.gen.ws.predef.mars.Registry_Unit;
import eu.de.highq.gen.ws.predef.mars.Token_Unit;

import org.jenerateit.util.StringTools;

/**
 * Converts function modules to Delphi resource units.
 * 
 */
public class FunctionModuleToResourceUnitConverter<S extends FunctionModule, T extends ResourceUnit> 
       extends FunctionModuleToDelphiUnitConverter<S, T> {

	public FunctionModuleToResourceUnitConverter(final AbstractConverter modelConverter) {
		super(modelConverter);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractConverter#onCreateModelElement(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement(S functionModule, ModelElementI previousResultingModelElement) {
		
		@SuppressWarnings("unchecked")
		T result = (T) new ResourceUnit(StringTools.firstUpperCase(functionModule.getName()) + "Resource", null);

		return result;
		
	}
	
	@Override
	protected void onConvert(S functionModule, T resourceUnit) {
		super.onConvert(functionModule, resourceUnit);
		
		// The ResourceClass is produced through the other converter after the base conversion. Its
		// return value is not used here, because that converter creates the class inside the
		// module's ResourceUnit itself.
		this.convertWithOtherConverter(
				ResourceClass.class, functionModule);
		
		resourceUnit.addUse(new UnitUsage(MediaType_Unit.UNIT));
		resourceUnit.addUse(new UnitUsage(Token_Unit.UNIT));
		resourceUnit.addUse(new UnitUsage(MessageBodyReaders_Unit.UNIT));
		resourceUnit.addUse(new UnitUsage(MessageBodyWriters_Unit.UNIT)); 
		resourceUnit.addUse(new UnitUsage(Registry_Unit.UNIT));
		
	}

	@Override
	protected boolean isTypeConverted(Type type, T unit) {
		
		// Exception types are never converted into this unit, whatever the base class would
		// decide; all other types follow the inherited rule.
		if (type instanceof ExceptionType) {
			
			// we don't want to have exception types converted
			return false;
			
		} 
		
		return super.isTypeConverted(type, unit);
	}

}
