/*
 * Turns a service application into a Delphi application unit. It then fills the unit with one
 * resource unit per function module of every service interface the application implements, and
 * asks another converter to produce the application class for that unit. Resource units come from
 * convertWithOtherConverter, so one appears only if some converter for ResourceUnit accepts the
 * module.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.basic.delphi.AbstractModelElementToDelphiConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.ServiceImplementation;
import com.gs.gapp.metamodel.objectpascal.UnitUsage;
import com.gs.gapp.metamodel.product.ServiceApplication;

import eu.de.highq.gen.ws.metamodel.ApplicationClass;
import eu.de.highq.gen.ws.metamodel.ApplicationUnit;
import eu.de.highq.gen.ws.metamodel.ResourceUnit;
import eu.de.highq.gen.ws.predef.mars.IniFile_Unit;

import org.jenerateit.util.StringTools;

public class ServiceApplicationToApplicationUnitConverter<S extends ServiceApplication, T extends ApplicationUnit> extends AbstractModelElementToDelphiConverter<S, T> {

	public ServiceApplicationToApplicationUnitConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected T onCreateModelElement(S serviceApplication, ModelElementI previousResultingModelElement) {

		String name = StringTools.firstUpperCase(serviceApplication.getName());
		
		// The suffix check ignores case: orders becomes OrdersApplication, while myApplication
		// becomes MyApplication without a second suffix.
		if (!name.toLowerCase().endsWith("application")) {
			name += "Application";
		}

		@SuppressWarnings("unchecked")
		T result = (T) new ApplicationUnit(
				name, 
				null);

		return result;
	}

	@Override
	protected void onConvert(S serviceApplication, T applicationUnit) {
		
		super.onConvert(serviceApplication, applicationUnit);
		
		for (ServiceImplementation serviceImplementation : serviceApplication.getServices()) {
			
			for (FunctionModule functionModule : serviceImplementation.getServiceInterface().getAllFunctionModules()) {
				
				ResourceUnit resourceUnit = convertWithOtherConverter(ResourceUnit.class, functionModule);
				
				// A module that no converter turns into a ResourceUnit yields null and is skipped
				// rather than added.
				if (resourceUnit != null) {
					applicationUnit.getResourceUnits().add(resourceUnit);
				}
				
			}
		}
		
		// Runs after the loop, so the application class is converted from a unit that already
		// lists all resource units; the returned class is not kept here.
		convertWithOtherConverter(ApplicationClass.class, applicationUnit);

		// take care of unit IniFiles
		applicationUnit.addUse(new UnitUsage(IniFile_Unit.UNIT));

    }
	
}
